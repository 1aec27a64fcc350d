/*
 * Turns a Throwable into an ErrorEvent on an ErrorStateHolder. invoke makes a fresh instance whose
 * create stores the throwable, then invokeSuspend publishes the event and clears the loading flag.
 */
package app.errors;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.uistate.ErrorEvent;

public final class ErrorStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create; it holds the Throwable passed to invoke.
     */
    public Object error;
    public final ErrorStateHolder owner;

    public ErrorStateLambda(ErrorStateHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object other, Object obj) {
        Throwable th = (Throwable) other;
        Continuation continuation = (Continuation) obj;
        // Each invoke gets a new instance, so separate errors never share the error field.
        return ((ErrorStateLambda) create(th, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorStateLambda r = new ErrorStateLambda(this.owner, continuation);
        r.error = obj;
        return r;
    }

    /**
     * Runs once per error and never suspends. The message may be null and is passed to ErrorEvent
     * as is. The error is published before isLoading is cleared.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result resumed into this body is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        ErrorEvent errorState = new ErrorEvent(th.getMessage());
        this.owner.setError(errorState);
        this.owner.isLoading = false;
        return Unit.INSTANCE;
    }
}
