/*
 * Continuation frame for a SuspendHandler's invoke. On resume it saves the result, flags label's
 * sign bit and re-enters invoke with null and itself.
 */
package app.ui7;

public final class FlowContinuation extends continuations.ContinuationImpl {
    public int label;
    public final webauth.SuspendHandler helper;
    public Object result;

    public FlowContinuation(webauth.SuspendHandler handler, coroutines.Continuation continuation) {
        super(continuation);
        this.helper = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.invoke(null, this);
    }
}
