/*
 * Resumption frame for DispatchingCollector.collect. invokeSuspend records the resumed value in
 * result and calls collect again with this object in place of a collector.
 */
package app.home2;

import app.collect.DispatchingCollector;
import app.continuation.ContinuationImpl;
import coroutines.Continuation;

public final class SourceRelayTwo extends ContinuationImpl {
    public final /* synthetic */ DispatchingCollector source;
    public /* synthetic */ int label;
    public Object result;

    public SourceRelayTwo(DispatchingCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit tells collect that this is a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
