/*
 * Continuation that, on resume, stores the result, sets the sign bit of state while keeping its
 * lower bits, and calls loadItems again with a null first argument and itself.
 */
package app.feed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public final ItemRepository repository;

    public Object result;
    public int state;

    public RetryContinuation(ItemRepository itemRepository, Continuation continuation) {
        super(continuation);
        this.repository = itemRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object o = repository.loadItems(null, this);

        // A suspended call passes the marker up unchanged; otherwise the value is wrapped in a
        // Result.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }

        return new Result(o);
    }
}
