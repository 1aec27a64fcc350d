/*
 * Matches ErrorHandlerSuspend step for step: H clones the block through j with the Throwable
 * stored on the copy, and m wraps the throwable's message in an ErrorState and posts it to the
 * RatingPrompt via postState. Nothing is written anywhere else, and the block returns Unit without
 * suspending.
 */
package app.flow10;

import cx.i_2;

import errors.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.viewmodel.BaseViewModel;

import ww.p_2;

public final class ErrorLoggerSuspend extends i_2 implements Function2 {
    /**
     * Filled in by j on the copy only; a non-Throwable here makes m throw ClassCastException.
     */
    public Object error;
    public final RatingPrompt target;

    public ErrorLoggerSuspend(RatingPrompt target, ax.a_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object H(Object error, Object continuation) {
        return ((ErrorLoggerSuspend) this.j((Throwable) error, (ax.a_2) continuation)).m(Unit.a);
    }

    @Override
    public final ax.a_2 j(Object error, ax.a_2 continuation) {
        ErrorLoggerSuspend logger = new ErrorLoggerSuspend(this.target, continuation);
        logger.error = error;
        return logger;
    }

    @Override
    public final Object m(Object result) {

        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;

        p_2.b(result);

        Throwable throwable = (Throwable) this.error;
        BaseViewModel viewModel = this.target;
        ErrorState errorState = new ErrorState(throwable.getMessage());

        viewModel.postState(errorState);

        return Unit.a;

    }
}
