/*
 * A second suspended frame for TransformCollector.emit, with the same shape as
 * TransformContinuation: it saves the resume value, sets the sign bit of stateBits and calls emit
 * with null and itself.
 */
package app.transform;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class TransformRetryContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final TransformCollector stage;
    public TransformRetryContinuation(TransformCollector transformCollector, Continuation continuation) { super(continuation); this.stage = transformCollector; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.stage.emit(null, this); }}
