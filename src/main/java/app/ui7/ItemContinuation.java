/*
 * Resumption frame for SuspendHandler.invoke. It stores the resumed result, marks label with the
 * sign bit and calls invoke again with null and itself.
 */
package app.ui7;

public final class ItemContinuation extends continuations.ContinuationImpl {
    public int label;
    public final webauth.SuspendHandler helper;
    public Object result;

    public ItemContinuation(webauth.SuspendHandler handler, coroutines.Continuation continuation) {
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
