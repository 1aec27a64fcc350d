/*
 * Continuation that re-enters StatsRepository.loadStats. On resume it stores the incoming value in
 * result, marks label and calls loadStats(0, this) with itself. A COROUTINE_SUSPENDED answer is
 * passed up unchanged, and any other value is wrapped in a Result.
 */
package app.content;

import app.outcome.Result;
import app.cont.ContinuationImpl;
import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class IndexedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatsRepository repository;

    public IndexedContinuation(StatsRepository statsRepository, Continuation continuation) {
        super(continuation);
        this.repository = statsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is bit 31 alone, so a label of 1 becomes 0x80000001 (-2147483647)
        // while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        obj = this.repository.loadStats(0, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result<>(obj);
    }
}
