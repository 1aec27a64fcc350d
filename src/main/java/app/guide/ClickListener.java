package app.guide;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int mode;

    public ClickListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both modes only read the flags; the click has no further effect.
        switch (this.mode) {
            // Mode 0 and every other value, negatives included, run identical code, so changing
            // mode alters nothing observable.
            case 0:
                int i = StepGuideFragment.DEFAULT_FLAGS;
                return;
            default:
                int i2 = StepGuideFragment.DEFAULT_FLAGS;
                return;
        }
    }
}
