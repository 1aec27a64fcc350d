/*
 * Keeps the resume value and label of a suspended StateReducer.emit call; invokeSuspend re-enters
 * that emit with itself as the continuation.
 */
package app.editor2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShowPreviewContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Not assigned in this class; it stays null unless code outside sets it.
     */
    public FlowCollector collector;
    public int label;
    public final StateReducer upstream;

    public ShowPreviewContinuation(StateReducer upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Mark the call as resumed after suspension.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed value was stored in result first.
        return upstream.emit(null, this);
    }
}
