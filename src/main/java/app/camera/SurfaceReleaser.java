/*
 * Releases a Surface, then the SurfaceTexture behind it, when a surface event arrives. The event
 * is only cast and never read, so an argument that is not a SurfaceEvent throws before anything is
 * released.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.util.Consumer;

public final class SurfaceReleaser implements Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // app.util.Consumer
    public final void accept(Object t) {
        imagecapture.SurfaceEvent event = (imagecapture.SurfaceEvent) t;
        this.surface.release();
        this.surfaceTexture.release();
    }
}
