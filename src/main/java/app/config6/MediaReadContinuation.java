/*
 * Saves the state of a suspended DispatchingCollector.collect call so that the call can be entered
 * again when the frame resumes.
 */
package app.config6;

import app.collect.DispatchingCollector;
import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class MediaReadContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final DispatchingCollector collector;
    public MediaReadContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) { super(continuation); this.collector = dispatchingCollector; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        // Sets the sign bit of stateBits, which marks the frame as resumed, before collect is
        // called again with null and this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.collect(null, this); }}
