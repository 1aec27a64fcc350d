package app.animation;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import state.MutableValue;

/**
 * Holds seek's locals across suspension. label records the resume point.
 */
public final class SeekContinuation extends ContinuationImpl {
    public int I$0;
    public float F$0;
    public LifecycleCollectorContinuation L$0;
    public MutableValue L$1;
    public Object result;
    public int label;
    public final LifecycleCollectorContinuation this$0;

    public SeekContinuation(LifecycleCollectorContinuation owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this as a resume of the earlier seek call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.seek(null, 0, 0.0F, this);
    }
}
