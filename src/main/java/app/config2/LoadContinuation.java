package app.config2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import request.RequestData;

/**
 * Keeps load's state across suspension, with label as the resume point.
 */
public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public BindingContinuation L$0;
    public RequestData L$1;
    public Object result;
    public final BindingContinuation this$0;

    public LoadContinuation(BindingContinuation owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume of load.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
