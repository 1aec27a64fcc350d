/*
 * Continuation that re-enters ItemRepository.loadItems. On resume it saves the incoming value,
 * sets the sign bit of label (1 becomes 0x80000001) and calls loadItems(this). A
 * COROUTINE_SUSPENDED answer is passed up as is, and anything else is wrapped in a Result.
 */
package app.content;

import app.outcome.Result;
import app.cont.ContinuationImpl;
import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemRepository repository;

    public ResultContinuation(ItemRepository itemRepository, Continuation continuation) {
        super(continuation);
        this.repository = itemRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.repository.loadItems(this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result<>(obj);
    }
}
