/*
 * The suspended frame of HttpStageHandler.receive: it stores the resume value, sets the sign bit
 * of stateBits to mark a resumption, and calls receive again with null and this frame.
 */
package app.http3;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class HttpReceiveContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final HttpStageHandler stage;
    public HttpReceiveContinuation(HttpStageHandler stageHandler, Continuation continuation) { super(continuation); this.stage = stageHandler; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.stage.receive(null, this); }}
