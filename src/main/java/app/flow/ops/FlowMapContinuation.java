/*
 * Continuation frame for the static ViewStateHolder.fetchData: on resume it stores the result,
 * sets the sign bit of label and calls fetchData with the owner and this frame, returning its
 * value unchanged.
 */
package app.flow.ops;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class FlowMapContinuation extends ContinuationImpl {

    public final ViewStateHolder owner;
    public Object result;
    public int label;

    public FlowMapContinuation(ViewStateHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewStateHolder.fetchData(this.owner, this);
    }
}
