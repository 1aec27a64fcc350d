/*
 * Presents one camera2 capture result as ImageInfo and copies its metadata into EXIF. The result
 * is the object in resultHolder.Q, cast to CaptureResult on every read, and resultHolder.P is
 * returned as the tag bundle. populateExifData reads each CaptureResult key on its own and writes
 * an attribute into exifData's attributes list only when that key is present, so a sparse result
 * gives sparse EXIF. Rotation is reported as 0, and orientation goes into the EXIF data through
 * JPEG_ORIENTATION instead.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import androidx.appcompat.widget.b0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util3.CameraInteropUtils;

import camera.Ordinals;

import cameracore.TagBundle;

import imagecapture.ImageInfo;

import support.ExifData;
import support.Rational;

import utils.CursorUtil;

public final class CaptureResultExifProvider implements ImageInfo {

    /**
     * Every getter reads Q or P from this holder afresh on each call rather than caching a value.
     */
    public final b0_2 resultHolder;

    public CaptureResultExifProvider(b0_2 resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override // imagecapture.ImageInfo
    public final long getTimestamp() {
        Long timestamp = ((CaptureResult) this.resultHolder.Q).get(CaptureResult.SENSOR_TIMESTAMP);
        // A missing sensor timestamp comes back as -1 instead of throwing.
        return timestamp == null ? -1L : timestamp.longValue();
    }

    @Override // imagecapture.ImageInfo
    public final int getRotationDegrees() {
        return 0;
    }

    @Override // imagecapture.ImageInfo
    public final TagBundle getTagBundle() {
        return (TagBundle) this.resultHolder.P;
    }

    @Override // imagecapture.ImageInfo
    public final void populateExifData(ExifData exifData) {
        int flash;
        b0_2 resultHolder = this.resultHolder;
        Integer state = (Integer) ((CaptureResult) resultHolder.Q).get(CaptureResult.FLASH_STATE);
        if (state != null) {
            // camera2 flash states 0 and 1 (unavailable, charging) become code 2, state 2 (ready)
            // becomes 3, and states 3 and 4 (fired, partial) become 4. Any other state is logged
            // and treated like a missing key, as code 1.
            if (state == 0 || state == 1) {
                flash = 2;
            } else if (state == 2) {
                flash = 3;
            } else if (state == 3 || state == 4) {
                flash = 4;
            } else {
                CursorUtil.log("C2CameraCaptureResult", "Undefined flash state: " + state);
                flash = 1;
            }
        } else {
            flash = 1;
        }
        ArrayList tags = exifData.attributes;
        // Code 1 writes no flash attributes at all. For any other code, its ordinal picks the
        // Flash value: ordinal 1 gives 32, 2 gives 0 and 3 gives 1. Any other ordinal logs a
        // warning and leaves the block without writing anything.
        writeFlash:
        if (flash != 1) {
            int i = Ordinals.ordinal(flash);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        CursorUtil.warn("ExifData", "Unknown flash state: ".concat(CameraInteropUtils.flashStateName(flash)));
                        break writeFlash;
                    }
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 32;
            }
            // Only an odd Flash value, which here means 1, also sets LightSource to 4.
            if ((i & 1) == 1) {
                exifData.setAttribute("LightSource", String.valueOf(4), tags);
            }
            exifData.setAttribute("Flash", String.valueOf(i), tags);
        }
        // Width and height are taken from the sensor crop region.
        Rect rect = ((CaptureResult) resultHolder.Q).get(CaptureResult.SCALER_CROP_REGION);
        if (rect != null) {
            exifData.setAttribute("ImageWidth", String.valueOf(rect.width()), tags);
            exifData.setAttribute("ImageLength", String.valueOf(rect.height()), tags);
        }
        Integer jpegOrientation = (Integer) ((CaptureResult) resultHolder.Q).get(CaptureResult.JPEG_ORIENTATION);
        if (jpegOrientation != null) {
            int intValue = jpegOrientation.intValue();
            exifData.setOrientationDegrees(Integer.valueOf(intValue));
        }
        Long exposureTime = (Long) ((CaptureResult) resultHolder.Q).get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposureTime != null) {
            // Nanoseconds become seconds as a decimal string, so 10,000,000 ns gives "0.01".
            String exposureTimeNumerator = String.valueOf(((double) exposureTime.longValue()) / TimeUnit.SECONDS.toNanos(1L));
            exifData.setAttribute("ExposureTime", exposureTimeNumerator, tags);
        }
        Float aperture = (Float) ((CaptureResult) resultHolder.Q).get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            float f = aperture.floatValue();
            exifData.setAttribute("FNumber", String.valueOf(f), tags);
        }
        Integer iso = (Integer) ((CaptureResult) resultHolder.Q).get(CaptureResult.SENSOR_SENSITIVITY);
        if (iso != null) {
            int intValue2 = iso.intValue();
            if (Build.VERSION.SDK_INT >= 24) {
                Integer boost = (Integer) ((CaptureResult) resultHolder.Q).get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
                if (boost != null) {
                    // The boost is in hundredths, and its quotient is truncated before
                    // multiplying. ISO 400 with boost 100 stays 400, and with boost 250 it becomes
                    // 400 * 2 = 800. The boost is read only from API 24, where this key exists.
                    intValue2 *= (int) (boost.intValue() / 100.0f);
                }
            }
            exifData.setAttribute("SensitivityType", String.valueOf(3), tags);
            // The written value is capped at 65535, so ISO 100000 is written as 65535.
            exifData.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, intValue2)), tags);
        }
        Float focalLength = (Float) ((CaptureResult) resultHolder.Q).get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            // Focal length is truncated to thousandths, so 4.25 mm becomes 4250 over 1000.
            Rational aRational = new Rational(0, (long) (focalLength.floatValue() * 1000.0f), 1000L);
            exifData.setAttribute("FocalLength", aRational.toString(), tags);
        }
        Integer awbMode = (Integer) ((CaptureResult) resultHolder.Q).get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            // AWB mode 0, which camera2 defines as off, maps to code 2, and every other mode maps
            // to code 1. Ordinal 0 writes "0", ordinal 1 writes "1", and any other ordinal passes
            // null.
            int i2 = awbMode != 0 ? 1 : 2;
            int awb = Ordinals.ordinal(i2);
            String string = awb != 0 ? awb != 1 ? null : String.valueOf(1) : String.valueOf(0);
            exifData.setAttribute("WhiteBalance", string, tags);
        }
    }
}
