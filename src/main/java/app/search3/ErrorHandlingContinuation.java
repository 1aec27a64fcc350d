/*
 * A two-argument suspend lambda that finishes at once: invoke wraps the given continuation in a
 * fresh instance and runs its body, which only checks the incoming result and returns Unit.
 */
package app.search3;

import app.bridge.CoroutineSingletons;

import coroutines.Continuation;

import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function2 {
    public ErrorHandlingContinuation(Continuation completion) { super(2, completion); }
    @Override
    public final Object invoke(Object p1, Object p2) { Throwable error = (Throwable) p1; return new ErrorHandlingContinuation((Continuation) p2).invokeSuspend(Unit.INSTANCE); }
    @Override
    public final Continuation create(Object value, Continuation completion) { return new ErrorHandlingContinuation(completion); }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failure; the Unit that invoke passes goes through.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
