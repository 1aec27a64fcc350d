/*
 * Continuation frame for BaseActivity.observeState. m saves the resumed value and sets the high
 * bit of stateBits, for example 1 becomes -2147483647. It then calls observeState again, ignores
 * its return value and always returns COROUTINE_SUSPENDED.
 */
package app.main;

import coroutines.a_2;
import cx.c_2;

public final class TaskContinuation extends c_2 {
    public Object result;
    public int stateBits;
    public final BaseActivity owner;

    public TaskContinuation(BaseActivity owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input) {
        // Store the result, flag the resume and re-enter the suspending method.
        this.result = input;
        this.stateBits |= Integer.MIN_VALUE;
        BaseActivity.observeState(this.owner, this);
        return bx.a_2.COROUTINE_SUSPENDED;
    }
}
