/*
 * Holds the state of a suspended ByteDecoder.decode call, with slots for a collector, the resumed
 * value and a state word. Resuming re-enters decode with null and this object.
 */
package app.http.decode;

import app.flow8.FlowCollector;
import app.ui.ByteDecoder;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class DecodeWorkerC extends ContinuationImpl {

    // Stored coroutine machinery
    public final ByteDecoder source;
    public FlowCollector collector;
    public Object result;
    public int state;

    public DecodeWorkerC(ByteDecoder decoder, Continuation continuation) {
        super(continuation);
        this.source = decoder;
    }

    // ── BaseContinuationImpl.resumeWith resumes here ──
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Setting the sign bit on a state of 0 gives -2147483648; other bits are untouched.
        return this.source.decode(null, this);
    }
}
