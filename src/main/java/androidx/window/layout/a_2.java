package androidx.window.layout;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static wrappers over platform WindowInsets APIs. Arguments pass straight through, so platform
 * limits apply unchanged.
 */
public abstract class a_2 {
    public static void o() { }

    public static void q(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static WindowInsetsAnimation.Bounds j(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * Only builds the animation object. durationMillis is in milliseconds.
     */
    public static WindowInsetsAnimation k(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
