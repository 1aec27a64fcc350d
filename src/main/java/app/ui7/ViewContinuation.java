/*
 * Continuation for MultiSourceCollector.emit. On resume it stores the result, flags label with the
 * sign bit and calls emit again with null and itself.
 */
package app.ui7;

public final class ViewContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.ui7.MultiSourceCollector owner;
    public Object result;

    public ViewContinuation(app.ui7.MultiSourceCollector multiSourceCollector, coroutines.Continuation continuation) {
        super(continuation);
        this.owner = multiSourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
