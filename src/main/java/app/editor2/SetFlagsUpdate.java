/*
 * Writes three booleans, locked, visible and highlighted, into the last three boolean slots of a
 * copy of vm.getState(). The leading flag is false and the other slots are null or false. invoke
 * casts its first argument to CoroutineScope, builds a fresh instance through create and runs it
 * at once. invokeSuspend loops, pairing the flow's value with the rebuilt copy in k. It returns
 * Unit.INSTANCE when k gives true and never suspends.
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

public final class SetFlagsUpdate extends SuspendLambda implements Function2 {

    public final boolean locked;
    public final boolean visible;
    public final boolean highlighted;
    public final EditorViewModel viewModel;

    public SetFlagsUpdate(EditorViewModel viewModel, boolean locked, boolean visible, boolean highlighted, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.locked = locked;
        this.visible = visible;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ClassCastException is thrown if the first argument is non-null and not a CoroutineScope.
        return ((SetFlagsUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three flags and the view model are copied, so the new instance writes the same
        // values as this one.
        return new SetFlagsUpdate(viewModel, locked, visible, highlighted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        boolean locked = this.locked;
        boolean visible = this.visible;
        boolean highlighted = this.highlighted;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // Example: locked true, visible false, highlighted true puts true, false, true in the
            // sixth, seventh and eighth boolean slots; the five before them are false.
            Object newState = ScreenState.copy(current, false, null, null, null, null, null, null, null, false, false, false, false, false, locked, visible, highlighted, 0, 73727);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
