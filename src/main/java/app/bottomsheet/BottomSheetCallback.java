/*
 * Drives a BottomSheetBehavior from drag events. It decides whether a touched view may be captured
 * and reports how far the view can move vertically. It forwards each new top position to the
 * behavior and, on release, picks a target state number and hands it to N(view, state, true).
 * Every decision reads the behavior's fields directly, so the callback keeps no state beyond the
 * behavior reference.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.ktor.utils.io.o_2;

import java.lang.ref.Reference;

import support.Coroutines;

public final class BottomSheetCallback extends Coroutines {
    public final BottomSheetBehavior behavior;

    public BottomSheetCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        Reference reference;
        View scrollingChild;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int state = bottomSheetBehavior.z0;
        // Capture is refused outright while z0 is 1 and while Q0 is set.
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.Q0) {
            return false;
        }
        // an expanded sheet whose child can still scroll up is not captured
        if (state == 3 && bottomSheetBehavior.O0 == pointerId && (reference = bottomSheetBehavior.K0) != null && (scrollingChild = (View) reference.get()) != null && scrollingChild.canScrollVertically(-1)) {
            return false;
        }
        System.currentTimeMillis();
        Reference viewReference = bottomSheetBehavior.I0;
        // Otherwise capture succeeds only for the exact view held in I0; a missing or cleared
        // reference refuses capture.
        return viewReference != null && viewReference.get() == view;
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Returns H0 when w0 (the flag the saved state stores as hideable) is set, otherwise u0;
        // clampViewPositionVertical passes this value to o_2.o0 together with D().
        if (bottomSheetBehavior.w0) {
            return bottomSheetBehavior.H0;
        }
        return bottomSheetBehavior.u0;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only drag state 1 matters, and then only when y0 is set, in which case the behavior is
        // told L(1).
        if (state == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.y0) {
                bottomSheetBehavior.L(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        this.behavior.A(top);
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetState;
        boolean keepOpen;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Upward release: with P set the target is 3; otherwise it is 6 while the top is still
        // below s0 and 3 once it is at or above s0.
        if (yVelocity < 0.0f) {
            if (!bottomSheetBehavior.P) {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > bottomSheetBehavior.s0) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            } else {
                targetState = 3;
            }
        } else if (bottomSheetBehavior.w0 && bottomSheetBehavior.M(view, yVelocity)) {
            // Going to 5 needs either a mostly vertical fling faster than R or a top past the
            // midpoint of D() and H0; e.g. D() 0 and H0 2000 give 1000, so top 1200 always goes to
            // 5 while a slow release at top 600 stays open.
            if ((!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheetBehavior.R)) && !(view.getTop() > (bottomSheetBehavior.D() + bottomSheetBehavior.H0) / 2)) {
                keepOpen = true;
            } else {
                keepOpen = false;
            }
            if (keepOpen) {
                // Staying open picks 3 when P is set or the top is nearer D() than s0, otherwise
                // 6.
                if (bottomSheetBehavior.P || Math.abs(view.getTop() - bottomSheetBehavior.D()) < Math.abs(view.getTop() - bottomSheetBehavior.s0)) {
                    targetState = 3;
                } else {
                    targetState = 6;
                }
            } else {
                targetState = 5;
            }
        } else if (yVelocity == 0.0f || Math.abs(xVelocity) > Math.abs(yVelocity)) {
            int currentTop = view.getTop();
            if (bottomSheetBehavior.P) {
                if (Math.abs(currentTop - bottomSheetBehavior.r0) < Math.abs(currentTop - bottomSheetBehavior.u0)) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else {
                int halfExpandedOffset = bottomSheetBehavior.s0;
                if (currentTop < halfExpandedOffset) {
                    // Above s0 the top's distance from 0 is weighed against its distance to u0.
                    if (currentTop < Math.abs(currentTop - bottomSheetBehavior.u0)) {
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - bottomSheetBehavior.u0)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            }
        } else if (bottomSheetBehavior.P || Math.abs(view.getTop() - bottomSheetBehavior.s0) >= Math.abs(view.getTop() - bottomSheetBehavior.u0)) {
            targetState = 4;
        } else {
            targetState = 6;
        }
        bottomSheetBehavior.getClass();
        bottomSheetBehavior.N(view, targetState, true);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // The proposed top is passed to o_2.o0 with D() and the drag range, and its result becomes
        // the view's new top.
        return o_2.o0(top, this.behavior.D(), getViewVerticalDragRange());
    }
}
