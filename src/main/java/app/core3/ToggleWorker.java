/*
 * Coroutine body that starts a ProgressCoroutine in the scope captured at construction and hands
 * it the timeout, DelayRunner and callback. invoke goes through create, which builds a copy
 * holding the same four captured values and the new continuation. It then runs invokeSuspend on
 * that copy with Unit. invokeSuspend rethrows a failed result first. It returns Unit as soon as
 * Coroutines.launch returns.
 */
package app.core3;

import app.dispatch4.DelayRunner;

import coroutines.Continuation;
import coroutines.internal.SuspendLambda;

import f1.l1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.bridge.CoroutineSingletons;
import app.coroutines.Coroutines;

import kotlinx.coroutines.CoroutineScope;

import tx.r0_2;

public final class ToggleWorker extends SuspendLambda implements Function2 {
    public final l1_2 callback;
    public final CoroutineScope scope;
    public final DelayRunner modifier;
    public final long timeout;

    public ToggleWorker(CoroutineScope scope, long timeout, DelayRunner modifier, l1_2 callback, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.timeout = timeout;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is not stored, so the copy keeps using this.scope rather than any scope
        // passed to invoke.
        return new ToggleWorker(this.scope, this.timeout, this.modifier, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ToggleWorker) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Coroutines.launch(this.scope, r0_2.c, 0, new ProgressCoroutine(this.timeout, this.modifier, this.callback, null), 2);
        return Unit.INSTANCE;
    }
}
