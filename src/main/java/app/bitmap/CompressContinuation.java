package app.bitmap;

import continuations.ContinuationImpl;

import core.Result;

import coroutines.Continuation;

import app.bridge.CoroutineSingletons;

/**
 * Resume state for cacheImageAsync. Results come back wrapped in Result.
 */
public final class CompressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthCache this$0;

    public CompressContinuation(AuthCache owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.cacheImageAsync(null, this);
        // The suspended marker passes through bare. Any other value is boxed into a Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result<>(result);
    }
}
