package app.config2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import request.RequestData;

import app.time.GmtDate;

/**
 * Keeps save's context, request and date across suspension, with label as the resume point.
 */
public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public BindingContinuation L$0;
    public CoroutineContext L$1;
    public RequestData L$2;
    public GmtDate L$3;
    public Object result;
    public final BindingContinuation this$0;

    public SaveContinuation(BindingContinuation owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume of save.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, null, null, null, this);
    }
}
