/*
 * Coroutine body that takes a CoroutineScope and starts seven ReaderFragment collectors in it
 * through Coroutines.launch. invoke builds a fresh copy through create, which stores the scope
 * argument in that copy, and then runs invokeSuspend on the copy with Unit. invokeSuspend first
 * rethrows a failed result. It then reads the stored scope and launches each collector with the
 * same owner, in the order written.
 */
package app.authflow.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.Coroutines;

import coroutines.Continuation;
import coroutines.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

// Starts each of the owner's collectors in its own coroutine of the given scope
public final class PipelineWorker extends SuspendLambda implements Function2 {
    public final ReaderFragment owner;
    public Object scope; // stored scope argument

    public PipelineWorker(ReaderFragment owner, Continuation cont) {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value, Object cont) {
        // The value must be a CoroutineScope or the cast throws ClassCastException, and the
        // receiving instance itself is never given the scope.
        return ((PipelineWorker) create((CoroutineScope) value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object v, Continuation cont) {
        PipelineWorker coro = new PipelineWorker(owner, cont);
        coro.scope = v;
        return coro;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in the incoming result is rethrown here, so no collector is started.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;

        Coroutines.launch(scope, null, 0, new CollectFirstListFlow(owner, null), 3);
        Coroutines.launch(scope, null, 0, new CollectSecondListFlow(owner, null), 3);
        Coroutines.launch(scope, null, 0, new CollectCombinedStateFlow(owner, null), 3);
        Coroutines.launch(scope, null, 0, new CollectFirstScrollState(owner, null), 3);
        Coroutines.launch(scope, null, 0, new CollectSecondScrollState(owner, null), 3);
        Coroutines.launch(scope, null, 0, new CollectSpannableFlow(owner, null), 3);
        Coroutines.launch(scope, null, 0, new ScreenInitCollector(owner, null), 3);

        return Unit.INSTANCE;
    }
}
