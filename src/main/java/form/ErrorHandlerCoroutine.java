package form;

import cx.i_2;

import app.event.ShowError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ww.p_2;

public final class ErrorHandlerCoroutine extends i_2 implements Function2 {
    public Object cause;

    public final SessionViewModel owner;

    public ErrorHandlerCoroutine(SessionViewModel owner, ax.a_2 $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object cause, Object param) {
        ax.a_2 p2 = (ax.a_2) param;
        return ((ErrorHandlerCoroutine) j((Throwable) cause, p2)).m(Unit.INSTANCE);
    }

    @Override
    public final ax.a_2 j(Object param, ax.a_2 $completion) {
        ErrorHandlerCoroutine coroutine = new ErrorHandlerCoroutine(owner, $completion);
        coroutine.cause = param;
        return coroutine;
    }

    @Override
    public final Object m(Object $result) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b($result);
        Throwable cause = (Throwable) this.cause;
        String safeMessage = cause.getMessage();
        ShowError state = new ShowError(safeMessage);
        owner.postState(state);
        return Unit.INSTANCE;
    }
}
