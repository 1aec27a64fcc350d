/*
 * Writes two booleans and their negations into a copy of vm.getState(), so each pair of slots
 * always holds opposite values. The leading flag is false and the nullable slots are null. invoke
 * expects a CoroutineScope, creates a fresh instance and runs it at once. invokeSuspend passes the
 * flow's value and the rebuilt copy to k until k gives true. It returns Unit.INSTANCE and never
 * suspends.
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

public final class ToggleFlagsUpdate extends SuspendLambda implements Function2 {

    public final EditorViewModel viewModel;
    public final boolean expanded;
    public final boolean selected;

    public ToggleFlagsUpdate(EditorViewModel viewModel, boolean expanded, boolean selected, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is non-null and not a CoroutineScope.
        return ((ToggleFlagsUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleFlagsUpdate(viewModel, expanded, selected, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; from invoke obj is Unit.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // Example: expanded true and selected false fill the first five boolean slots with
            // true, false, false, false, true; the third is fixed at false.
            Object newState = ScreenState.copy(current, false, null, null, null, null, null, null, null, expanded, selected, false, !expanded, !selected, false, false, false, 0, 124159);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
