/*
 * Saved state of a suspended LifecycleCollectorContinuation.decodeAll call. It has slots for a
 * content type, charset, stage, request data, input, result and state. On resumption it stores the
 * value, sets state's sign bit and re-enters decodeAll with four null arguments and this object.
 */
package app.http.decode;

import java.nio.charset.Charset;

import app.codec.ContentType;
import app.http.RequestData;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// ── Continuation state for LifecycleCollectorContinuation.decodeAll ──────

public final class DecodeWorkerD extends ContinuationImpl {

    // Stored coroutine machinery
    public final LifecycleCollectorContinuation owner;
    public ContentType converter;
    public Charset charset;
    public LifecycleCollectorContinuation stage;
    public RequestData validator;
    public Object input;
    public Object result;
    public int state;

    public DecodeWorkerD(LifecycleCollectorContinuation decoder, Continuation continuation) {
        super(continuation);
        this.owner = decoder;
    }

    // ── BaseContinuationImpl.resumeWith resumes here ──
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so a state of 6 becomes -2147483642.
        this.state |= Integer.MIN_VALUE;
        return this.owner.decodeAll(null, null, null, null, this);
    }
}
