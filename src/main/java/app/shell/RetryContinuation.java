/*
 * Resumption frame for DispatchingCollector.collect. invokeSuspend keeps the resumed value in
 * result, sets the top bit of label, and calls collect again with this object and no collector.
 */
package app.shell;

import app.collect.DispatchingCollector;
import app.continuation.ContinuationImpl;
import coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public final /* synthetic */ DispatchingCollector source;
    public /* synthetic */ int label;
    public Object result;

    public RetryContinuation(DispatchingCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
