/*
 * Back callback whose a() reads the current value of the given state and invokes it as a
 * Function0, so the lambda stored in the state at that moment is the one that runs.
 */
package app.ui2;

import androidx.activity.q_2;

import runtime.MutableState;
import runtime.State;

import kotlin.jvm.functions.Function0;

public final class BackHandlerCallback extends q_2 {
    public final State enabledState;

    public BackHandlerCallback(MutableState state, boolean enabled) {
        super(enabled);
        this.enabledState = state;
    }

    @Override // androidx.activity.q_2
    public final void a() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
