/*
 * The suspended frame of HttpStageHandler.transform, which takes only this frame; any Throwable it
 * raises leaves resumeWith directly.
 */
package app.http3;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class HttpTransformContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final HttpStageHandler stage;
    public HttpTransformContinuation(HttpStageHandler stageHandler, Continuation continuation) { super(continuation); this.stage = stageHandler; }
    @Override
    public final Object resumeWith(Object obj) throws Throwable {
        this.input = obj;
        // Marks the frame as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return this.stage.transform(this); }}
