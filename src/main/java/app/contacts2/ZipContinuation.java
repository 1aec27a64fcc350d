/*
 * Resume state for TaggedCollector.emit. When resumed it keeps the result, sets label's sign bit
 * and re-enters emit with a null value and itself. Its collector field is not read here.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class ZipContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int label;
    public final TaggedCollector owner;

    public ZipContinuation(TaggedCollector taggedCollector, Continuation continuation) {
        super(continuation);
        this.owner = taggedCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
