/*
 * Continuation whose m records the result, sets bit 31 of label while keeping the lower bits, and
 * re-enters owner.execute with null and itself.
 */
package app.feed2;

import webauth.SuspendFunction;

public final class RetryContinuation extends cx.c_2 {
    public Object result;

    public int label;

    public final SuspendFunction owner;

    public RetryContinuation(final SuspendFunction owner, final ax.a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
