/*
 * Keeps a view visually still while a window-insets animation starts, then lets it slide into its
 * new place. onPrepare records the view's screen Y before layout. onStart measures it again and
 * translates the view back by the difference. onProgress moves that translation with the IME
 * animation's interpolated fraction, and onEnd clears it.
 */
package app.bottomsheet;

import android.view.View;

import animation.AnimationMath;

import graphics.InsetsBounds;

import compat.WindowInsets2;
import compat.InsetsAnimationCallback;
import compat.InsetsAnimation;

import java.util.Iterator;
import java.util.List;

public final class BottomTranslationCallback extends InsetsAnimationCallback {

    public final int[] location;
    public final View view;
    public int startY;
    public int translationOffset;

    public BottomTranslationCallback(View view) {
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override
    public final WindowInsets2 onProgress(WindowInsets2 insets, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimation animation = (InsetsAnimation) it.next();
            // Only an animation whose type mask has bit 8, the IME type in WindowInsets masks,
            // drives the translation; the first such animation wins and the rest are skipped.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(AnimationMath.lerp(this.translationOffset, animation.impl.getInterpolatedFraction(), 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsBounds onStart(InsetsAnimation animation, InsetsBounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        // Example: 1200 recorded in onPrepare and 900 now give an offset of 300, so the view is
        // pushed 300 px down to where it appeared before.
        this.translationOffset = this.startY - location[1];
        view.setTranslationY((float) this.translationOffset);
        return bounds;
    }
}
