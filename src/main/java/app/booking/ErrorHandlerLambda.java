package app.booking;

import app.event.ErrorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerLambda extends cx.i_2 implements Function2 {
    public Object result;
    public final HomeViewModel $viewPager;

    public ErrorHandlerLambda(HomeViewModel $receiver, ax.a_2 $completion) {
        super(2, $completion);
        this.$viewPager = $receiver;
    }

    @Override
    public final Object H(Object t1, Object t2) {
        // Builds a fresh instance per call so each error keeps its own result field, then runs it.
        return ((ErrorHandlerLambda) j((Throwable) t1, (ax.a_2) t2)).m(Unit.INSTANCE);
    }

    @Override
    public final ax.a_2 j(Object $receiver, ax.a_2 $completion) {
        ErrorHandlerLambda lambda = new ErrorHandlerLambda(this.$viewPager, $completion);
        lambda.result = $receiver;
        return lambda;
    }

    @Override
    public final Object m(Object $result) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b($result);
        // result holds the Throwable passed to j; a null message goes into ErrorEvent as is.
        ErrorEvent errorEvent = new ErrorEvent(((Throwable) this.result).getMessage());
        this.$viewPager.sendEvent(errorEvent);
        return Unit.INSTANCE;
    }
}
