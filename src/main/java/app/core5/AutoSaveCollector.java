/*
 * Suspend lambda that forwards each Boolean it receives to MainViewModel.setLoading on the owner
 * fragment's sessionViewModel. invoke copies itself through create, storing the value in enabled,
 * then runs invokeSuspend, which has no suspension point and so always finishes at once with
 * Unit.INSTANCE.
 */
package app.core5;

import app.bridge.CoroutineSingletons;
import app.state3.MainViewModel;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stdlib.ResultKt;

public final class AutoSaveCollector extends SuspendLambda
        implements Function2 {

    public final InnerWebFragment owner;
    public boolean enabled;

    public AutoSaveCollector(InnerWebFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unboxing throws NullPointerException for a null value and ClassCastException for a
        // non-Boolean one.
        boolean booleanValue = (Boolean) value;
        Continuation coroutine = (Continuation) continuation;
        return ((AutoSaveCollector) create(booleanValue, coroutine)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation coroutine) {
        // A fresh instance per call keeps each value in its own enabled field rather than in the
        // template.
        AutoSaveCollector collector = new AutoSaveCollector(this.owner, coroutine);
        collector.enabled = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean loading = this.enabled;
        ((MainViewModel) this.owner.sessionViewModel.getValue()).setLoading(loading);
        return Unit.INSTANCE;
    }
}
