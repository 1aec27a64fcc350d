package form;

import cx.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ww.p_2;

public final class ErrorLogCoroutine extends i_2 implements Function2 {
    public ErrorLogCoroutine(ax.a_2 $completion) {
        super(2, $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object th, Object obj) {
        Throwable cause = (Throwable) th;
        ax.a_2 p2 = (ax.a_2) obj;
        return new ErrorLogCoroutine(p2).m(Unit.INSTANCE);
    }

    @Override
    public final ax.a_2 j(
            Object param,
            ax.a_2 $completion
    )
    {
        return new ErrorLogCoroutine($completion);
    }

    @Override
    public final Object m(Object $result) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b($result);
        return Unit.INSTANCE;
    }
}
