/*
 * Continuation for GateCollector.emit. It keeps the gate, plus two FlowCollector slots for state
 * held across a suspension. On resume it stores the incoming value, sets the sign bit of label and
 * calls gate.emit(null, this), so emit continues with this same object.
 */
package app.content;

import app.flow8.FlowCollector;
import app.cont.ContinuationImpl;
import coroutines.Continuation;

public final class PairedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GateCollector gate;
    public FlowCollector collector;
    public FlowCollector innerCollector;

    public PairedContinuation(GateCollector gateCollector, Continuation continuation) {
        super(continuation);
        this.gate = gateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.emit(null, this);
    }
}
