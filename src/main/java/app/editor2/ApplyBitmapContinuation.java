/*
 * Holds the state of a suspended ReportBuilder.emit call; resuming it calls that emit again with
 * this object as its continuation.
 */
package app.editor2;

import app.home2.ReportBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ApplyBitmapContinuation extends ContinuationImpl {

    /**
     * Set by invokeSuspend to the value the coroutine resumed with; collector is never assigned in
     * this class.
     */
    public Object result;
    public FlowCollector collector;
    public int label;
    public final ReportBuilder upstream;

    public ApplyBitmapContinuation(ReportBuilder upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Mark the call as resumed after suspension.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value argument, so the resumed value reaches it only as the
        // result field set just above.
        return this.upstream.emit(null, this);
    }
}
