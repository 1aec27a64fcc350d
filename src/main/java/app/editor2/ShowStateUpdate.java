/*
 * Writes a copy of vm.getState() with true first and every other slot null or false. invoke
 * creates a fresh instance through create, discarding the collector argument, and runs it at once.
 * invokeSuspend loops, reading the flow's value, rebuilding the copy and passing both to k. It
 * stops when k gives true and returns Unit.INSTANCE, never the suspended marker.
 */
package app.editor2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import ui.state.ScreenState;
import app.flow8.u1_2;

public final class ShowStateUpdate extends SuspendLambda implements Function2 {

    public final EditorViewModel viewModel;

    public ShowStateUpdate(EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to FlowCollector throws ClassCastException for any other non-null argument.
        return ((ShowStateUpdate) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowStateUpdate(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as obj is rethrown here.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // The same arguments as ShowOriginalUpdate and EnableSourceUpdate.
            Object newState = ScreenState.copy(current, true, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, 0, 131070);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
