/*
 * Suspending handler that turns a Throwable into an ErrorEvent carrying the throwable's message
 * and sends it through HomeViewModel.sendEvent.
 */
package app.booking;

import app.uistate.ErrorEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final HomeViewModel $viewPager;

    public ErrorHandlerLambda(HomeViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.$viewPager = $receiver;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((ErrorHandlerLambda) create((Throwable) t1, (Continuation) t2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $receiver, Continuation $completion) {
        ErrorHandlerLambda lambda = new ErrorHandlerLambda(this.$viewPager, $completion);
        lambda.result = $receiver;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here; otherwise the body runs straight
        // through without suspending.
        ResultKt.throwOnFailure($result);
        // The message comes from getMessage, so it can be null when the throwable has no message.
        ErrorEvent errorEvent = new ErrorEvent(((Throwable) this.result).getMessage());
        this.$viewPager.sendEvent(errorEvent);
        return Unit.INSTANCE;
    }
}
