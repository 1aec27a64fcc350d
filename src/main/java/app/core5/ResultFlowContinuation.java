/*
 * Continuation frame for RepositoryHolder.load: on resume it stores the result, sets the sign bit
 * of label and calls load again with this frame.
 */
package app.core5;

import app.bridge.CoroutineSingletons;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import stdlib.Result;

public final class ResultFlowContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final RepositoryHolder owner;

    public ResultFlowContinuation(RepositoryHolder holder, Continuation continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object collect = owner.load(this);
        // A suspension marker is passed up unchanged; any finished value is wrapped in a new
        // Result before being returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return new Result(collect);
    }
}
