/*
 * Suspend lambda that writes a given BookingSettings into the ReaderViewModel's shared state
 * holder. create stores the settings in state and invoke runs that copy at once. invokeSuspend
 * reads the holder and swaps in the new settings with compareAndSet, repeating until the swap
 * succeeds, then returns Unit.
 */
package app.home2;

import app.booking.BookingSettings;
import app.bridge.CoroutineSingletons;
import app.flow8.ItemListStyle;
import app.result.ResultKt;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreStateUpdater extends app.continuation.SuspendLambda implements Function2 {
    public final /* synthetic */ ReaderViewModel store;
    public /* synthetic */ Object state;

    public StoreStateUpdater(ReaderViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StoreStateUpdater) create((BookingSettings) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StoreStateUpdater updater = new StoreStateUpdater(this.store, completion);
        updater.state = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BookingSettings newState = (BookingSettings) state;
        ItemListStyle flow = store.state;
        while (true) {
            Object previous = flow.getValue();
            BookingSettings current = (BookingSettings) previous;
            // The new value does not depend on the one read, so a failed swap only means another
            // writer got in between the read and the swap. The next pass reads again and retries.
            if (flow.compareAndSet(previous, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
