/*
 * Puts a bitmap into a different slot of the screen state than ApplyBitmapUpdate does, using the
 * same steps. invoke makes a fresh instance through create, which discards its first argument, and
 * runs it at once. invokeSuspend then rebuilds the state from vm.getState() on each pass and
 * offers it to k together with the flow's current value. It stops with Unit.INSTANCE when k gives
 * true and never suspends.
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

public final class ApplyPreviewBitmapUpdate extends SuspendLambda implements Function2 {

    public final Bitmap bitmap;
    public final EditorViewModel viewModel;

    public ApplyPreviewBitmapUpdate(EditorViewModel viewModel, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to FlowCollector throws ClassCastException on any other non-null argument;
        // create does not keep the collector.
        return ((ApplyPreviewBitmapUpdate) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyPreviewBitmapUpdate(viewModel, bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; when reached from invoke, obj is Unit and nothing is thrown.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        Bitmap bitmap = this.bitmap;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // bitmap goes in the fifth nullable slot after the leading true; every other slot is
            // null or false.
            Object newState = ScreenState.copy(current, true, null, null, null, null, bitmap, null, null, false, false, false, false, false, false, false, false, 0, 131038);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
