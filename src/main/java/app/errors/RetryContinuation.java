/*
 * Resume state for ErrorStateHolder.retry. On resume it records the result, sets the sign bit of
 * label and calls retry again with a null first argument and itself.
 */
package app.errors;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.RetryPolicy;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Neither policy nor holder is read by invokeSuspend; they are only slots on this object.
     */
    public RetryPolicy policy;
    public ErrorStateHolder holder;
    public final ErrorStateHolder owner;

    public RetryContinuation(ErrorStateHolder errorStateHolder, Continuation continuation) {
        super(continuation);
        this.owner = errorStateHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
