/*
 * Keeps the result and label of a suspended StateReducer.emit call, and on resumption calls that
 * emit again with itself as the continuation.
 */
package app.editor2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearFiltersContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateReducer upstream;

    public ClearFiltersContinuation(StateReducer upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Mark the call as resumed after suspension.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the emitted value; the value the coroutine resumed with is stored in
        // result beforehand.
        return upstream.emit(null, this);
    }
}
