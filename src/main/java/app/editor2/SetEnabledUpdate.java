/*
 * Sets the leading flag of the screen state to the given boolean and leaves every other slot null
 * or false. invoke expects a CoroutineScope and creates a fresh instance with the same view model
 * and flag. It runs that instance immediately. invokeSuspend rebuilds the copy from vm.getState()
 * on each pass and stops once k, given the flow's value and the copy, returns true. It returns
 * Unit.INSTANCE and never suspends.
 */
package app.editor2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.state.ScreenState;
import app.flow8.u1_2;

public final class SetEnabledUpdate extends SuspendLambda implements Function2 {

    public final EditorViewModel viewModel;
    public final boolean enabled;

    /**
     * The continuation comes first in this constructor, unlike most sibling update classes; create
     * passes the arguments in this order.
     */
    public SetEnabledUpdate(Continuation continuation, EditorViewModel viewModel, boolean enabled) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetEnabledUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetEnabledUpdate(continuation, viewModel, enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as obj is rethrown before the state is touched.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        boolean enabled = this.enabled;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // Example: enabled false yields a copy whose first slot is false, the same shape
            // ShowStateUpdate writes with true.
            Object newState = ScreenState.copy(current, enabled, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, 0, 131070);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
