/*
 * Wraps one activity as a zero-argument function whose mode picks which of two activity calls
 * invoke returns: modes 0, 2 and 4 go through getDefaultFactory, and modes 1, 3, 5 and up, and any
 * negative mode go through getViewModelStore. Each helper calls the same activity method on every
 * branch, so mode decides only which helper runs, not what that helper returns for a given
 * activity.
 */
package app.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.k1_2;

import kotlin.jvm.functions.Function0;

import kx.p_2;

public final class ActivityFactoryLambda extends p_2 implements Function0 {
    public final ComponentActivity activity;

    public final int mode;

    public ActivityFactoryLambda(ComponentActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> ActivityFactoryLambda.this.getDefaultFactory();
            case 1 -> ActivityFactoryLambda.this.getViewModelStore();
            case 2 -> ActivityFactoryLambda.this.getDefaultFactory();
            case 3 -> ActivityFactoryLambda.this.getViewModelStore();
            case 4 -> ActivityFactoryLambda.this.getDefaultFactory();
            default -> ActivityFactoryLambda.this.getViewModelStore();
        };
    }

    public final g1_2 getDefaultFactory() {
        return switch (mode) {
            case 0 -> activity.h();
            case 2 -> activity.h();
            default -> activity.h();
        };
    }

    public final k1_2 getViewModelStore() {
        return switch (mode) {
            case 1 -> activity.q();
            case 3 -> activity.q();
            default -> activity.q();
        };
    }
}
