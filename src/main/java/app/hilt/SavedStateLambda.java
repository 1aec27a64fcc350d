/*
 * Wraps one activity as a zero-argument function that returns the result of activity.i(); every
 * mode takes the same path in both methods, so mode has no effect on what invoke returns for a
 * given activity.
 */
package app.hilt;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kx.p_2;

public final class SavedStateLambda extends p_2 implements Function0 {
    public final ComponentActivity activity;
    public final int mode;

    public SavedStateLambda(ComponentActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> this.getSavedStateRegistry();
            case 1 -> this.getSavedStateRegistry();
            default -> this.getSavedStateRegistry();
        };
    }

    public final b5.c_2 getSavedStateRegistry() {
        return switch (mode) {
            case 0 -> activity.i();
            case 1 -> activity.i();
            default -> activity.i();
        };
    }
}
