/*
 * Coroutine body that routes each SessionEvent to one of two view models of the owning
 * ContentFragment. An ItemListWrapper goes to handleConduct on the PageViewModel, a ListEvent goes
 * to sendEvent on the MainViewModel, and any other event is dropped. Each call to invoke makes a
 * fresh copy through create that holds that event.
 */
package app.page;

import app.state3.MainViewModel;
import app.ui.listwrap.ItemListWrapper;
import app.ui.listwrap.ListEvent;
import app.ui.listwrap.SessionEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventCollector extends SuspendLambda implements Function2 {
    /**
     * Event for this run, stored by create and cast back to SessionEvent in invokeSuspend.
     */
    public Object event;
    public final ContentFragment owner;

    public EventCollector(ContentFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a SessionEvent fails this cast with ClassCastException.
        return ((EventCollector) create((SessionEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.owner, continuation);
        eventCollector.event = obj;
        return eventCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionEvent sessionEvent = (SessionEvent) this.event;
        // ItemListWrapper is tested first, so an object that is also a ListEvent goes only to
        // handleConduct.
        if (sessionEvent instanceof ItemListWrapper) {
            ((PageViewModel) this.owner.walletViewModel.getValue()).handleConduct((ItemListWrapper) sessionEvent);
        } else if (sessionEvent instanceof ListEvent) {
            ((MainViewModel) this.owner.accountViewModel.getValue()).sendEvent((ListEvent) sessionEvent);
        }
        // Returns Unit for handled and ignored events alike; nothing here suspends.
        return Unit.INSTANCE;
    }
}
