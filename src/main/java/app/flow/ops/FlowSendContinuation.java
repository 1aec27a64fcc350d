/*
 * Continuation frame for GatedCollector.emit that also has fields for a FlowCollector and a
 * ViewStateHolder; on resume it stores the result, sets the sign bit of label and re-enters emit
 * with this frame.
 */
package app.flow.ops;

import app.flow8.FlowCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class FlowSendContinuation extends ContinuationImpl {

    public final GatedCollector flow;
    public FlowCollector collector;
    public ViewStateHolder transform;
    public int label;
    public Object result;

    public FlowSendContinuation(GatedCollector gcx, Continuation continuation) {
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
