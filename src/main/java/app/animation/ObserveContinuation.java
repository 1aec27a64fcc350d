package app.animation;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import runtime.ValueRef;

/**
 * Holds observe's locals across suspension. label records the resume point.
 */
public final class ObserveContinuation extends ContinuationImpl {
    public LifecycleCollectorContinuation L$0;
    public ValueRef L$1;
    public Object result;
    public int label;
    public final LifecycleCollectorContinuation this$0;

    public ObserveContinuation(LifecycleCollectorContinuation owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this as a resume of the earlier observe call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observe(null, null, 0, 0.0F, false, this);
    }
}
