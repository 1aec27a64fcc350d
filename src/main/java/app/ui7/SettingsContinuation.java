/*
 * Resumption state for MultiSourceCollector.emit. It saves the resumed result, sets the sign bit
 * of label and re-enters emit with a null value and itself.
 */
package app.ui7;

public final class SettingsContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.ui7.MultiSourceCollector owner;
    public Object result;

    public SettingsContinuation(app.ui7.MultiSourceCollector multiSourceCollector, coroutines.Continuation continuation) {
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
