/*
 * Saved state of a suspended LifecycleCollectorContinuation.decode call. It keeps public slots for
 * a channel, charset, stage, input, result and state. Resuming stores the value, flags state and
 * re-enters decode with three null arguments.
 */
package app.http.decode;

import java.nio.charset.Charset;

import io.ktor.utils.io.q_2;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// ── Continuation state for LifecycleCollectorContinuation.decode ──────

public final class DecodeWorkerB extends ContinuationImpl {

    // Stored coroutine machinery
    public final LifecycleCollectorContinuation source;
    public q_2 channel;
    public Charset charset;
    public LifecycleCollectorContinuation stage;
    public Object input;
    public Object result;
    public int state;

    public DecodeWorkerB(LifecycleCollectorContinuation decoder, Continuation continuation) {
        super(continuation);
        this.source = decoder;
    }

    // ── BaseContinuationImpl.resumeWith resumes here ──
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits, so a state of 4 becomes -2147483644, and ORing again leaves
        // it as is.
        this.state |= Integer.MIN_VALUE;
        return this.source.decode(null, null, null, this);
    }
}
