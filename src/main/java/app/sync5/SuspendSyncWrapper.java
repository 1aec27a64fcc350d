/*
 * Resumption frame for ArticleRepository.load. invokeSuspend stores the resumed value, sets the
 * top bit of label, and calls load again with itself. The suspension marker goes back unchanged,
 * and any other outcome is wrapped in a Result.
 */
package app.sync5;

import app.bridge.CoroutineSingletons;
import app.continuation.ContinuationImpl;
import app.result.Result;
import coroutines.Continuation;

public final class SuspendSyncWrapper extends ContinuationImpl {
    public final /* synthetic */ ArticleRepository source;
    public /* synthetic */ int label;
    public Object result;

    public SuspendSyncWrapper(ArticleRepository source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = source.load(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result<>(outcome);
    }
}
