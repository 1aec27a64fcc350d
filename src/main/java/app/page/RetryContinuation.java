/*
 * Continuation that keeps its resume value in result and calls owner.execute again, passing itself
 * so execute can read that value and label.
 */
package app.page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import webauth.SuspendTask;

public final class RetryContinuation extends ContinuationImpl {
    public final SuspendTask owner;
    public int label;
    public Object result;

    public RetryContinuation(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
