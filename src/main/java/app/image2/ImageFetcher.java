/*
 * Fetcher for data already held in memory, which chooses its output by kind. Kind 0 wraps a Bitmap
 * in a BitmapDrawable. Kind 1 copies a ByteBuffer into a FileBuffer and returns it as an
 * ImageSource inside a CacheKey. Any other kind treats the data as a Drawable. Every branch
 * reports DataSource.MEMORY and returns without suspending.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.navigation.compose.p_2;

import coroutines.Continuation;

import app.files.FileBuffer;

import app.imagerequest.ImageOptions;

import decoding.DataSource;
import decoding.ImageSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import imageutil.ConfigHolder;

import async.FlowBuilders;

import vectors.WrappedDrawable;

public final class ImageFetcher implements Fetcher {
    public final int kind;
    public final Object data;
    public final ImageOptions options;

    public ImageFetcher(Object data, ImageOptions options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The data must be a Bitmap or the cast throws. The flag is false because nothing
                // was rasterized; the default branch sets the same flag to true for vectors.
                return new ImageResult(new BitmapDrawable(this.options.context.getResources(), (Bitmap) this.data), false, DataSource.MEMORY);
            case 1:
                FileBuffer fileBuffer;
                try {
                    fileBuffer = new FileBuffer();
                    // The finally block resets the position to 0 whether or not the write throws,
                    // so later readers of the same ByteBuffer start at its beginning.
                    fileBuffer.write((ByteBuffer) this.data);
                } finally {
                    ((Buffer) (ByteBuffer) this.data).position(0);
                }
                // Unlike the other branches, this one returns a CacheKey holding an ImageSource
                // over the copied bytes rather than a finished drawable.
                return new CacheKey(new ImageSource(fileBuffer, new p_2(this.options.context, 1), null), null, DataSource.MEMORY);
            default:
                Drawable drawable = (Drawable) this.data;
                Bitmap.Config[] configArr = ConfigHolder.configs;
                // Vector drawables are rasterized to a bitmap
                boolean isVectorFormat = drawable instanceof VectorDrawable || drawable instanceof WrappedDrawable;
                if (isVectorFormat) {
                    // Rasterizing uses the request's config, colour space, scale and RGB_565
                    // permission; other drawables, such as bitmap drawables, pass through
                    // unchanged.
                    drawable = new BitmapDrawable(this.options.context.getResources(), FlowBuilders.toBitmap(drawable, this.options.config, this.options.colorSpace, this.options.scale, this.options.allowRgb565));
                }
                // The flag tells the consumer whether the drawable was produced by rasterizing a
                // vector.
                return new ImageResult(drawable, isVectorFormat, DataSource.MEMORY);
        }
    }
}
