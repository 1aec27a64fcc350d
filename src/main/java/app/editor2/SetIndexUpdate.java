/*
 * Stores an integer index in the screen state by writing a copy of vm.getState() with index in its
 * int slot. The leading flag is false and all nullable and boolean slots are null or false. invoke
 * expects a CoroutineScope and creates a fresh instance through create, then runs it immediately.
 * invokeSuspend retries through k with the flow's value until k gives true. It then returns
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

public final class SetIndexUpdate extends SuspendLambda implements Function2 {

    public final EditorViewModel viewModel;
    public final int index;

    /**
     * Arguments arrive as index, continuation, view model; create keeps this order when it builds
     * the new instance.
     */
    public SetIndexUpdate(int index, Continuation continuation, EditorViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetIndexUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditorViewModel vm = viewModel;
        return new SetIndexUpdate(index, continuation, vm);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown; from invoke obj is Unit.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        int index = this.index;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // Any int is passed on as given; no range is checked here, so negative or large values
            // reach copy unchanged.
            Object newState = ScreenState.copy(current, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, index, 65535);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
