/*
 * Suspend lambda that puts a new list into the SelectionState held by a ServicePair. create stores
 * the incoming List in values, and invoke runs that copy at once. invokeSuspend reads the current
 * state and builds a copy with the list and three false flags. It installs the copy with
 * compareAndSet, retrying until it succeeds.
 */
package app.shell;

import app.bridge.CoroutineSingletons;
import app.config5.SelectionState;
import app.flow8.ItemListStyle;
import app.result.ResultKt;
import coroutines.Continuation;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateListState extends app.continuation.SuspendLambda implements Function2 {
    public final /* synthetic */ ServicePair store;
    public /* synthetic */ Object values;

    public UpdateListState(ServicePair store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invoke(Object values, Object completion) {
        return ((UpdateListState) create((List) values, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object values, Continuation completion) {
        UpdateListState created = new UpdateListState(this.store, completion);
        created.values = values;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.values;
        // The handler field is cast to ItemListStyle, so it must hold that holder type or the cast
        // throws.
        ItemListStyle flow = (ItemListStyle) store.handler;
        // Retry until the list replacement is applied atomically
        while (true) {
            Object value = flow.getValue();
            // Each copy is built from the value just read, so other fields changed by a concurrent
            // writer carry into the retried replacement.
            if (flow.compareAndSet(value, SelectionState.copy((SelectionState) value, false, false, false, list, null, 47))) {
                return Unit.INSTANCE;
            }
        }
    }
}
