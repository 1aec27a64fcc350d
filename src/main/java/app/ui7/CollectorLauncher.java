/*
 * Coroutine body bound to a BrowseFragment that receives a CoroutineScope and launches two
 * children in it, ProgressCollectLambda and LoadItemsCoroutine. invoke builds a fresh instance
 * through create, which stores the scope in value, then runs it at once with Unit.
 */
package app.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CollectorLauncher extends continuations.SuspendLambda implements Function2 {
    public final app.ui7.BrowseFragment owner;
    public Object value;

    public CollectorLauncher(app.ui7.BrowseFragment browseFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = browseFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectorLauncher) create((scopes.CoroutineScope) scope, (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.Continuation create(Object scope, coroutines.Continuation continuation) {
        CollectorLauncher collectorLauncher = new CollectorLauncher(this.owner, continuation);
        collectorLauncher.value = scope;
        return collectorLauncher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.bridge.CoroutineSingletons coroutineSingletons = app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either child is launched.
        results.ResultKt.throwOnFailure(result);
        scopes.CoroutineScope coroutineScope = (scopes.CoroutineScope) this.value;
        // Both children share the received scope and are started back to back. This body returns
        // Unit right after launching, without waiting for either.
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.ProgressCollectLambda(this.owner, null), 3);
        builders.Coroutines.launch(coroutineScope, null, 0, new app.ui7.LoadItemsCoroutine(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
