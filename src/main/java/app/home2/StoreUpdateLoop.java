/*
 * Suspend lambda that runs with a FlowCollector argument and resets the ReaderViewModel's shared
 * state. It writes a copy of the current BookingSettings, built with true as the first argument
 * and the mask 2046. The write goes through compareAndSet, retrying until it lands, and then
 * returns Unit.
 */
package app.home2;

import app.booking.BookingSettings;
import app.bridge.CoroutineSingletons;
import app.flow8.FlowCollector;
import app.flow8.ItemListStyle;
import app.result.ResultKt;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreUpdateLoop extends app.continuation.SuspendLambda implements Function2 {
    public final /* synthetic */ ReaderViewModel store;

    public StoreUpdateLoop(ReaderViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((StoreUpdateLoop) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // The collector argument is dropped; each run only rewrites the view model's state.
        return new StoreUpdateLoop(this.store, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReaderViewModel viewModel = store;
        ItemListStyle state = viewModel.state;
        while (true) {
            Object value = state.getValue();
            BookingSettings current = (BookingSettings) value;
            // If another writer changed the holder after getValue, the swap fails and the loop
            // repeats with a freshly built copy.
            if (state.compareAndSet(value, BookingSettings.copy(this.store.getState(), true, null, 0L, null, null, null, null, null, null, null, null, 2046))) {
                return Unit.INSTANCE;
            }
        }
    }
}
