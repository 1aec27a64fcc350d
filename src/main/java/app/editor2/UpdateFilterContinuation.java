/*
 * Stores the resume value and label of a suspended BitmapFlowTransform.emit call; resuming
 * re-enters that emit with this object as its continuation.
 */
package app.editor2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateFilterContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Never assigned in this class; it remains null unless set from outside.
     */
    public FlowCollector collector;
    public int label;
    public final BitmapFlowTransform upstream;

    public UpdateFilterContinuation(BitmapFlowTransform upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Mark the call as resumed after suspension.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value; the value the coroutine resumed with was saved in
        // result just above.
        return this.upstream.emit(null, this);
    }
}
