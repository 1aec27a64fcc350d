package app.bitmap;

import continuations.ContinuationImpl;

import core.Result;

import coroutines.Continuation;

import app.bridge.CoroutineSingletons;

/**
 * Resume state for decodeImage. Results come back wrapped in Result.
 */
public final class EncodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthCache this$0;

    public EncodeContinuation(AuthCache owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.decodeImage(null, this);
        // The suspended marker passes through bare. Any other value is boxed into a Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result<>(result);
    }
}
