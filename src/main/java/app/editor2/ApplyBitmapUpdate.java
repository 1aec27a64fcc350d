/*
 * Replaces the editor's screen state with a copy of vm.getState() that carries the given bitmap.
 * invoke builds a fresh instance through create and runs invokeSuspend on it at once with Unit.
 * create ignores its first argument. invokeSuspend loops: it reads the flow's value, builds the
 * copy and hands both to k. It returns Unit.INSTANCE when k gives true, and never returns the
 * suspended marker.
 */
package app.editor2;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import ui.state.ScreenState;
import app.flow8.u1_2;

public final class ApplyBitmapUpdate extends SuspendLambda implements Function2 {

    public final Bitmap bitmap;
    public final EditorViewModel viewModel;

    public ApplyBitmapUpdate(EditorViewModel viewModel, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector cast throws ClassCastException for any other non-null argument; the
        // collector itself is not kept.
        return ((ApplyBitmapUpdate) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyBitmapUpdate(viewModel, bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; invoke passes Unit, so that path cannot throw here.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        Bitmap bitmap = this.bitmap;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // The copy starts from vm.getState(), not from value; value only goes to k as its
            // first argument. true fills the first slot and bitmap the seventh nullable slot.
            Object newState = ScreenState.copy(current, true, null, null, null, null, null, null, bitmap, false, false, false, false, false, false, false, false, 0, 130942);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
