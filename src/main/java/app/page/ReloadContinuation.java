/*
 * Continuation that saves the value it resumes with and calls owner.execute again, passing itself
 * so execute can find result and label here.
 */
package app.page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import webauth.SuspendTask;

public final class ReloadContinuation extends ContinuationImpl {
    public final SuspendTask owner;
    public int label;
    public Object result;

    public ReloadContinuation(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
