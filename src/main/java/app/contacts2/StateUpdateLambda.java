/*
 * Suspend body that hands each incoming ConfigBundle to a StateHolder. invoke creates a fresh
 * instance through create, which stores the bundle, then runs invokeSuspend, which calls update
 * once and finishes without suspending.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sync6.ConfigBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create, not by the constructor, so an instance built directly holds a null bundle.
     */
    public Object bundle;
    public final StateHolder holder;

    public StateUpdateLambda(StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object other, Object obj) {
        ConfigBundle configBundle = (ConfigBundle) other;
        Continuation continuation = (Continuation) obj;
        return ((StateUpdateLambda) create(configBundle, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateLambda r = new StateUpdateLambda(this.holder, continuation);
        r.bundle = obj;
        return r;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the holder is touched; when called from
        // invoke the value is always Unit.
        ResultKt.throwOnFailure(obj);
        ConfigBundle configBundle = (ConfigBundle) this.bundle;
        this.holder.update(configBundle);
        return Unit.INSTANCE;
    }
}
