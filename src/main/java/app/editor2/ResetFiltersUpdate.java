/*
 * Resets part of the screen state: it writes a copy of vm.getState() with false first and true in
 * the third boolean slot. invoke expects a Unit as its first argument, creates a fresh instance
 * and runs it at once. invokeSuspend retries through k with the flow's current value until k gives
 * true. It then returns Unit.INSTANCE without ever suspending.
 */
package app.editor2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.state.ScreenState;
import app.flow8.u1_2;

public final class ResetFiltersUpdate extends SuspendLambda implements Function2 {

    public final EditorViewModel viewModel;

    public ResetFiltersUpdate(EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Unit throws ClassCastException for any other non-null first argument; create
        // ignores the value.
        return ((ResetFiltersUpdate) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFiltersUpdate(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here; from invoke obj is Unit.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // Only the third boolean is true; the leading flag is false, and the nullable slots
            // are null.
            Object newState = ScreenState.copy(current, false, null, null, null, null, null, null, null, false, false, true, false, false, false, false, false, 0, 130046);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
