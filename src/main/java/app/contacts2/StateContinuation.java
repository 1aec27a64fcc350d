/*
 * Resume state for DispatchingCollector.emit. On resume it saves the result, sets the sign bit of
 * label and re-enters emit with a null value and itself, returning whatever emit returns.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.collect.DispatchingCollector;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public final DispatchingCollector collector;
    public int label;

    public StateContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
