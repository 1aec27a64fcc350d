/*
 * Continuation that keeps the value it is resumed with and calls owner.execute again, passing
 * itself so execute can read result and label.
 */
package app.page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import webauth.SuspendTask;

public final class SuspendResultCapture extends ContinuationImpl {
    public final SuspendTask owner;
    public int label;
    public Object result;

    public SuspendResultCapture(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
