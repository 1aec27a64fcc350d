/*
 * Frame that resumes MultiSourceCollector.emit. It keeps the last result, sets label's sign bit
 * and calls emit once more with null and itself.
 */
package app.ui7;

public final class SyncContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.ui7.MultiSourceCollector owner;
    public Object result;

    public SyncContinuation(app.ui7.MultiSourceCollector multiSourceCollector, coroutines.Continuation continuation) {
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
