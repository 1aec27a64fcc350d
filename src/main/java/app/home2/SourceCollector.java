/*
 * Resumption frame for DayRangeFilter.emit. invokeSuspend saves the resumed value in result, sets
 * the top bit of label, and calls emit again with this object and a null item.
 */
package app.home2;

import app.continuation.ContinuationImpl;
import coroutines.Continuation;

public final class SourceCollector extends ContinuationImpl {
    public final /* synthetic */ DayRangeFilter source;
    public /* synthetic */ int label;
    public Object result;

    public SourceCollector(DayRangeFilter source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
