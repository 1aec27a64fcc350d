/*
 * Continuation frame for GatedCollector.emit: on resume it stores the result, sets the sign bit of
 * label and re-enters emit with this frame, returning its value unchanged.
 */
package app.flow.ops;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final GatedCollector flow;

    public FlowEmitContinuation(GatedCollector gcx, Continuation continuation) {
        super(continuation);
        this.flow = gcx;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
