/*
 * A two-argument suspend block that turns a Throwable into an ErrorState holding its message and
 * posts it to a RatingPrompt through BaseViewModel.postState. H clones the block via j, storing
 * the error only on the clone, then runs m on that clone, so the original's error field stays
 * untouched. m never suspends and returns Unit.
 */
package app.flow10;

import cx.i_2;

import errors.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.viewmodel.BaseViewModel;

import ww.p_2;

public final class ErrorHandlerSuspend extends i_2 implements Function2 {
    /**
     * Set only on copies made by j; m casts it to Throwable, so any other type fails there with
     * ClassCastException.
     */
    public Object error;
    public final RatingPrompt target;

    public ErrorHandlerSuspend(RatingPrompt target, ax.a_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object H(Object error, Object continuation) {
        return ((ErrorHandlerSuspend) this.j((Throwable) error, (ax.a_2) continuation)).m(Unit.a);
    }

    @Override
    public final ax.a_2 j(Object error, ax.a_2 continuation) {
        ErrorHandlerSuspend handler = new ErrorHandlerSuspend(this.target, continuation);
        handler.error = error;
        return handler;
    }

    @Override
    public final Object m(Object result) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b(result);
        Throwable throwable = (Throwable) this.error;
        BaseViewModel viewModel;
        ErrorState errorState;

        viewModel = this.target;
        // getMessage may return null, in which case the ErrorState carries null.
        errorState = new ErrorState(throwable.getMessage());
        viewModel.postState(errorState);

        return Unit.a;
    }

}
