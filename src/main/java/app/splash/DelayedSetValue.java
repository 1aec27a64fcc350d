/*
 * Coroutine body that waits three seconds and then sets the owning StatusViewModel's stateFlow to
 * StatusKeys.DEFAULT. invoke makes a fresh copy through create and runs it, and the scope argument
 * is not kept. Any throwable, including a checked one, leaves through rethrow unchanged.
 */
package app.splash;

import app.status.StatusKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedSetValue extends SuspendLambda implements Function2 {
    public final StatusViewModel owner;

    public DelayedSetValue(StatusViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedSetValue) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedSetValue(this.owner, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Thread.sleep blocks the running thread for the full 3000 ms instead of suspending,
            // and it can throw the checked InterruptedException.
            Thread.sleep(3000L);
            // Runs only if the sleep finished without an exception.
            this.owner.stateFlow.setValue(StatusKeys.DEFAULT);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only lets the method end; the original
            // throwable leaves as it is, with no wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail and the throwable
        // propagates as its own type.
        throw (T) throwable;
    }
}
