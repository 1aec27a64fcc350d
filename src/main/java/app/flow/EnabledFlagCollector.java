/*
 * Coroutine step that receives a Boolean flag and forwards it to the MainViewModel of a
 * HomeFragment as its loading state. invoke routes each value through create, which unboxes it
 * into a new instance, and then runs invokeSuspend on that instance with Unit.
 */
package app.flow;

import app.bridge.CoroutineSingletons;
import app.state3.MainViewModel;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

public final class EnabledFlagCollector extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final HomeFragment fragment;

    public EnabledFlagCollector(HomeFragment host, Continuation cont) {
        super(2, cont);
        this.fragment = host;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean enabled = (Boolean) value;
        return ((EnabledFlagCollector) create(enabled, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EnabledFlagCollector handler = new EnabledFlagCollector(this.fragment, continuation);
        // Unboxing means a null value throws NullPointerException here, before any view model
        // call.
        handler.enabled = ((Boolean) value).booleanValue();
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int placeholder;
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        HomeFragment homeFragment = this.fragment;
        placeholder = HomeFragment.placeholder;
        ((MainViewModel) homeFragment.settingsViewModel.getValue()).setLoading(enabled);
        return Unit.INSTANCE;
    }
}
