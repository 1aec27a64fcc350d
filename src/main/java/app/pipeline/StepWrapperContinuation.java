/*
 * The suspended frame of StateCollector.handleState: it holds the collector and an owner slot,
 * stores the resume value, sets the sign bit of stateBits and calls handleState again with null
 * and itself.
 */
package app.pipeline;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class StepWrapperContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final StateCollector step;
    public StateCollector owner;
    public StepWrapperContinuation(StateCollector stateCollector, Continuation continuation) { super(continuation); this.step = stateCollector; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.step.handleState(null, this); }}
