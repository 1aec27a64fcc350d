/*
 * Stores a main bitmap and a thumbnail in the screen state in a single update. invoke makes a
 * fresh instance through create, copying both bitmaps and the view model into it. It then runs
 * that instance with Unit. invokeSuspend builds a copy of vm.getState() with true first, then
 * bitmap and thumbnail in the first two nullable slots. It offers the copy to k with the flow's
 * value until k gives true. It returns Unit.INSTANCE and never suspends.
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

public final class SetBitmapsUpdate extends SuspendLambda implements Function2 {

    public final Bitmap bitmap;
    public final Bitmap thumbnail;
    public final EditorViewModel viewModel;

    public SetBitmapsUpdate(EditorViewModel viewModel, Bitmap bitmap, Bitmap thumbnail, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.thumbnail = thumbnail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-FlowCollector first argument throws ClassCastException; the collector is not
        // stored in the new instance.
        return ((SetBitmapsUpdate) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        Bitmap bitmap2 = this.thumbnail;
        EditorViewModel vm = viewModel;
        return new SetBitmapsUpdate(vm, bitmap, bitmap2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke passes Unit, so nothing is thrown on that path.
        ResultKt.throwOnFailure(obj);
        EditorViewModel vm = viewModel;
        u1_2 stateFlow = vm._screenState;
        Bitmap bitmap = this.bitmap;
        Bitmap thumbnail = this.thumbnail;
        // Retry until the state flow accepts the new state.
        while (true) {
            Object value = stateFlow.getValue();
            ScreenState state = (ScreenState) value;
            ScreenState current = vm.getState();
            // Both bitmaps are written together, so the state never shows one without the other
            // from this update; either may be null if the caller passed null.
            Object newState = ScreenState.copy(current, true, bitmap, thumbnail, null, null, null, null, null, false, false, false, false, false, false, false, false, 0, 131064);
            if (stateFlow.k(value, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
