/*
 * Continuation state for SyncRepository.syncPages. On resume it stores the result, sets label's
 * sign bit, and calls syncPages with 0 and null. A suspension marker passes through unchanged, and
 * any other outcome is wrapped in a Result.
 */
package app.sync;

import app.bridge.CoroutineSingletons;
import coroutines.Continuation;
import results.Result;

public final class CollectContinuation extends suspending.ContinuationImpl {
    public int label;
    public Object result;
    public final SyncRepository this$0;

    public CollectContinuation(SyncRepository syncrepository, Continuation continuation) {
        super(continuation);
        this.this$0 = syncrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.this$0.syncPages(0L, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
