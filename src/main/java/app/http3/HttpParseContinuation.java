/*
 * The suspended frame of HttpStageHandler.parse; it holds the handler and two slots for values
 * that must last across a suspension.
 */
package app.http3;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class HttpParseContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final HttpStageHandler stage;
    public Object savedInput;
    public Object savedState;
    public HttpParseContinuation(HttpStageHandler stageHandler, Continuation continuation) { super(continuation); this.stage = stageHandler; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        // The sign bit marks a resumption before parse runs again.
        this.stateBits |= Integer.MIN_VALUE;
        return this.stage.parse(null, this); }}
