/*
 * Runs whatever Function0 the state holds at the moment back is pressed, so replacing the state's
 * value changes the handler without registering a new callback.
 */
package app.camera4;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;
import runtime.State;

public final class BackHandlerCallback extends androidx.activity.OnBackPressedCallback {
    public final State backHandlerState;

    public BackHandlerCallback(MutableState backHandlerState, boolean enabled) {
        super(enabled);
        this.backHandlerState = backHandlerState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) backHandlerState.getValue()).invoke();
    }
}
