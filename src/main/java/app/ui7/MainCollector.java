/*
 * Coroutine body bound to a BrowseFragment that fans out observation work. Given a CoroutineScope,
 * it launches five children: ObserveFlowsSuspend, CollectAndSubmitSuspend,
 * CollectNonEmptyListSuspend, ObserveStatesSuspend and ObserveEventsSuspend. create stores the
 * scope in the field named flow, and invoke runs a fresh instance immediately.
 */
package app.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MainCollector extends continuations.SuspendLambda implements Function2 {
    public Object flow;
    public final app.ui7.BrowseFragment owner;

    public MainCollector(app.ui7.BrowseFragment browseFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = browseFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MainCollector) create((scopes.CoroutineScope) scope, (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.Continuation create(Object scope, coroutines.Continuation continuation) {
        MainCollector mainCollector = new MainCollector(this.owner, continuation);
        // The flow field receives the CoroutineScope passed to create, and invokeSuspend casts it
        // back to CoroutineScope.
        mainCollector.flow = scope;
        return mainCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.bridge.CoroutineSingletons coroutineSingletons = app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so none of the five children start.
        results.ResultKt.throwOnFailure(result);
        scopes.CoroutineScope coroutineScope = (scopes.CoroutineScope) this.flow;
        // Launches happen in this order, but nothing waits on them. The children run side by side
        // and this body returns Unit at once.
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.ObserveFlowsSuspend(this.owner, null), 3);
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.CollectAndSubmitSuspend(this.owner, null), 3);
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.CollectNonEmptyListSuspend(this.owner, null), 3);
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.ObserveStatesSuspend(this.owner, null), 3);
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.ObserveEventsSuspend(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
