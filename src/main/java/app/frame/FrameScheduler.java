/*
 * Posts a Runnable, wrapped in a FrameCallback built with argument 1, to the calling thread's
 * Choreographer for its next frame.
 */
package app.frame;

import android.view.Choreographer;

import composition.FrameCallback;

public abstract class FrameScheduler {
    public static void postOnNextFrame(Runnable r) {
        Choreographer.getInstance().postFrameCallback(new FrameCallback(r, 1));
    }
}
