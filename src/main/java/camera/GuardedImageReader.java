/*
 * Wraps an ImageReaderProxy so every instance call runs under mLock and every acquired image comes
 * back wrapped with mListener attached as its close listener. mAcquiredCount counts the images
 * handed out and mClosing marks a requested shutdown; safeClose closes the underlying reader at
 * once only when the count is zero. The static isAeStateConverged uses no instance state and maps
 * an AE mode and a capture result to a boolean.
 */
package camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

import callback.ResultCallback;
import characteristics.CharacteristicsMap;
import app.config4.SortedIntHeap;
import core.ForwardingImageProxy;
import core.ImageAvailableForwarder;
import core.ImageCloseListener;
import core.ImageProxy;
import core.OnCloseRunnable;
import core.WrappedImageProxy;
import imaging.ImageReaderImpl;
import reader.ImageReaderProxy;
import reader.OnImageAvailableListener;

public final class GuardedImageReader implements ImageReaderProxy {

    public final Object mImageReader;
    public final Object mLock;
    public final Object mSurface;
    public int mAcquiredCount;
    public boolean mClosing;

    public final Object mListener;

    // Here the fields hold the session, the legacy-level flag and the given helpers.
    public GuardedImageReader(CameraSession session, CharacteristicsMap characteristics,
            SortedIntHeap allocation, ResultCallback frameCallback) {
        // This path starts the count at 1 rather than 0, so a safeClose right after construction
        // does not close.
        mAcquiredCount = 1;
        mLock = session;
        Integer level = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // True only for the LEGACY hardware level; a missing key gives false.
        mClosing = level != null && level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        mListener = frameCallback;
        mSurface = allocation;
        mImageReader = new ImageReaderImpl(allocation);
    }

    public GuardedImageReader(ImageReaderProxy imageReader) {
        mLock = new Object();
        mAcquiredCount = 0;
        mClosing = false;
        // The close listener is built around this reader, and it is the one attached to each
        // wrapped image.
        mListener = new OnCloseRunnable(1, this);
        mImageReader = imageReader;
        // The surface is captured once here; close() releases this captured one, while
        // getSurface() asks the wrapped reader each time.
        mSurface = imageReader.getSurface();
    }

    // Mode 0 follows the AE state, mode 1 is always true, mode 2 always false.
    public static boolean isAeStateConverged(int aeMode, TotalCaptureResult result) {
        switch (aeMode) {
            case 0: {
                Integer aeState = result != null
                        ? (Integer) result.get(CaptureResult.CONTROL_AE_STATE) : null;
                // True only when the result reports FLASH_REQUIRED; a null result or an absent AE
                // state gives false.
                return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
            }
            case 1:
                return true;
            case 2:
                return false;
            default:
                // Unknown modes fail fast, with the mode value carried in the error.
                throw new AssertionError(aeMode);
        }
    }

    @Override
    public void close() {
        synchronized (mLock) {
            Surface surface = (Surface) mSurface;
            if (surface != null) {
                // Both steps run under the lock, so no other method of this class runs between
                // releasing the surface and closing the reader.
                surface.release();
            }
            ((ImageReaderProxy) mImageReader).close();
        }
    }
    @Override
    public int getWidth() {
        synchronized (mLock) {
            return ((ImageReaderProxy) mImageReader).getWidth();
        }
    }
    @Override
    public int getHeight() {
        synchronized (mLock) {
            return ((ImageReaderProxy) mImageReader).getHeight();
        }
    }
    @Override
    public int getImageFormat() {
        synchronized (mLock) {
            return ((ImageReaderProxy) mImageReader).getImageFormat();
        }
    }
    @Override
    public int getMaxImages() {
        synchronized (mLock) {
            return ((ImageReaderProxy) mImageReader).getMaxImages();
        }
    }
    @Override
    public void flush() {
        synchronized (mLock) {
            ((ImageReaderProxy) mImageReader).flush();
        }
    }
    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (mLock) {
            ImageProxy image = ((ImageReaderProxy) mImageReader).acquireLatestImage();
            ForwardingImageProxy wrapped;
            // A null image means none was available; it is returned as null and not counted.
            if (image != null) {
                // Count the outstanding image and listen for its close.
                mAcquiredCount++;
                wrapped = new WrappedImageProxy(image);
                wrapped.addOnImageCloseListener((ImageCloseListener) mListener);
            } else {
                wrapped = null;
            }
            return wrapped;
        }
    }
    @Override
    public ImageProxy acquireNextImage() {
        synchronized (mLock) {
            ImageProxy image = ((ImageReaderProxy) mImageReader).acquireNextImage();
            ForwardingImageProxy wrapped;
            if (image != null) {
                mAcquiredCount++;
                wrapped = new WrappedImageProxy(image);
                wrapped.addOnImageCloseListener((ImageCloseListener) mListener);
            } else {
                wrapped = null;
            }
            return wrapped;
        }
    }
    @Override
    public Surface getSurface() {
        synchronized (mLock) {
            return ((ImageReaderProxy) mImageReader).getSurface();
        }
    }
    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        synchronized (mLock) {
            ((ImageReaderProxy) mImageReader).setOnImageAvailableListener(new ImageAvailableForwarder(this, listener), executor);
        }
    }

    // Closes at once when no image is outstanding; otherwise only marks closing.
    public void safeClose() {
        synchronized (mLock) {
            mClosing = true;
            ((ImageReaderProxy) mImageReader).flush();
            if (mAcquiredCount == 0) {
                // close() takes mLock again; Java monitors are reentrant, so this nested call does
                // not block.
                close();
            }
        }
    }
}
