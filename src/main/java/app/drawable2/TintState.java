/*
 * Shared drawable state that records a wrapped drawable's constant state, a tint list and a tint
 * mode, and creates TintDrawable instances bound to itself.
 */
package app.drawable2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintState extends Drawable.ConstantState {

    public int changingConfigs;

    public Drawable.ConstantState drawableState;

    public PorterDuff.Mode tintMode;

    public ColorStateList tintList;

    /**
     * With null it starts from no tint list and SessionStore.DEFAULT_TINT_MODE; otherwise it takes
     * all four fields from the source, sharing the same tint list and wrapped state objects.
     */
    public TintState(TintState sourceState) {
        super();
        tintList = null;
        tintMode = SessionStore.DEFAULT_TINT_MODE;

        if (sourceState != null) {
            changingConfigs = sourceState.changingConfigs;
            drawableState = sourceState.drawableState;
            tintList = sourceState.tintList;
            tintMode = sourceState.tintMode;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        int i = this.changingConfigs;
        Drawable.ConstantState state = this.drawableState;
        // Combines this state's own mask with the wrapped state's, e.g. 0x1 and 0x4 give 0x5;
        // without a wrapped state only the own mask counts.
        return i | (state != null ? state.getChangingConfigurations() : 0);
    }

    @Override
    public final Drawable newDrawable() {
        return new TintDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new TintDrawable(this, resources);
    }
}
