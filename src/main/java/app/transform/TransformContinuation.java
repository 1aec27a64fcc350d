/*
 * The suspended frame of TransformCollector.emit: it stores the resume value, sets the sign bit of
 * stateBits, then calls emit again with a null value and this frame.
 */
package app.transform;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final TransformCollector stage;
    public TransformContinuation(TransformCollector transformCollector, Continuation continuation) { super(continuation); this.stage = transformCollector; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.stage.emit(null, this); }}
