/*
 * Writes a given ScreenState back into the state flow as a copy with false in its first slot.
 * invoke casts its first argument to ScreenState. create stores that value in the state field of a
 * new instance. invokeSuspend copies that stored state, not vm.getState(), and passes it with the
 * flow's current value to k until k gives true. It returns Unit.INSTANCE and never suspends.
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

public final class StateCopyUpdate extends SuspendLambda implements Function2 {

    public final EditorViewModel viewModel;
    /**
     * Set only by create; it is read once at the start of invokeSuspend and cast to ScreenState.
     */
    public Object state;

    public StateCopyUpdate(EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCopyUpdate) create((ScreenState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCopyUpdate update = new StateCopyUpdate(viewModel, continuation);
        // Stored without a cast, so a non-ScreenState passed straight to create fails later in
        // invokeSuspend instead of here.
        update.state = obj;
        return update;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null state field passes the cast and is handed to copy as null.
        ScreenState state = (ScreenState) this.state;
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState current = (ScreenState) value;
            // Example: a given state with true first is written back with false first; the same
            // stored state is reused on every retry.
            Object newState = ScreenState.copy(state, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, 0, 131070);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
