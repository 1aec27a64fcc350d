/*
 * Saved state of a suspended CharsetStage.process call. Next to the final transport it keeps
 * public mutable collector, result and state slots. On resumption it stores the value, flags state
 * and enters process again.
 */
package app.http.decode;

import app.codec.CharsetStage;

import app.flow8.FlowCollector;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// ── Continuation state for CharsetStage.process ──────

public final class DecodeWorkerA extends ContinuationImpl {

    // Stored coroutine machinery
    public final CharsetStage transport;
    public FlowCollector collector;
    public Object result;
    public int state;

    public DecodeWorkerA(CharsetStage stage, Continuation continuation) {
        super(continuation);
        this.transport = stage;
    }

    // ── BaseContinuationImpl.resumeWith resumes here ──
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a state of 2 becomes -2147483646 and its lower bits
        // survive.
        this.state |= Integer.MIN_VALUE;
        return this.transport.process(null, this);
    }
}
