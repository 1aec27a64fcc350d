/*
 * Continuation for DispatchingCollector.collect that keeps the label, the last result and a flow
 * collector. On resume it calls collect again with a null collector and itself.
 */
package app.refresh2;

public final class SuspendingContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.collect.DispatchingCollector helper;
    public Object result;
    public app.flow8.FlowCollector flow;

    public SuspendingContinuation(app.collect.DispatchingCollector helper, coroutines.Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.collect(null, this);
    }
}
