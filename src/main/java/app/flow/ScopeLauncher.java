/*
 * Coroutine step that, given a CoroutineScope, starts three child coroutines for a HomeFragment:
 * state collection, flow collection and current-state observation. invoke passes the scope through
 * create into a fresh instance and then runs invokeSuspend once, which launches the three children
 * in order and returns Unit.
 */
package app.flow;

import app.bridge.CoroutineSingletons;
import builders.Coroutines;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultKt;
import scopes.CoroutineScope;

public final class ScopeLauncher extends SuspendLambda implements Function2 {
    public Object scope;
    public final HomeFragment fragment;

    public ScopeLauncher(HomeFragment host, Continuation cont) {
        super(2, cont);
        this.fragment = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope cs = (CoroutineScope) scope;
        return ((ScopeLauncher) create(cs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScopeLauncher handler = new ScopeLauncher(this.fragment, continuation);
        handler.scope = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // scope is the value create stored; the invokeSuspend argument is only checked for
        // failure.
        CoroutineScope cs = (CoroutineScope) this.scope;
        HomeFragment homeFragment = this.fragment;
        // Each child is built with the same fragment and a null continuation and is launched with
        // identical extra arguments; this method does not wait on any of them, so the order below
        // fixes only when each is started.
        Coroutines.launch(cs, null, 0, new CollectStateCoroutine(homeFragment, null), 3);
        HomeFragment homeFragment2 = this.fragment;
        Coroutines.launch(cs, null, 0, new CollectFlowCoroutine(homeFragment2, null), 3);
        HomeFragment homeFragment3 = this.fragment;
        Coroutines.launch(cs, null, 0, new ObserveCurrentStateCoroutine(homeFragment3, null), 3);
        return Unit.INSTANCE;
    }
}
