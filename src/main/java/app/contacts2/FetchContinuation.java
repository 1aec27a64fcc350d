/*
 * Keeps the resume state for MappingFlowCollector.emit. On resume it stores the result, sets
 * label's sign bit and re-enters emit with a null value and itself as continuation; its value and
 * collector fields are not touched here.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FetchContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public FlowCollector collector;
    public int label;
    public final MappingFlowCollector owner;

    public FetchContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
