/*
 * Suspend lambda whose result is a Boolean. invoke casts the value to ContentBody and hands it to
 * create, which stores it on a fresh copy. It then runs that copy's invokeSuspend with Unit, where
 * a failed result is rethrown before the test.
 */
package app.http.decode;

import app.codec.ContentBody;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.Continuation;
import coroutines.internal.SuspendLambda;

// Checks whether the received body is non-null
public final class NullProbe extends SuspendLambda implements Function2 {

    public Object value; // value passed to invoke

    public NullProbe(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null value passes the cast and later yields false, while a value that is not a
        // ContentBody throws ClassCastException here.
        return ((NullProbe) create((ContentBody) value,  (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NullProbe coroutine = new NullProbe(continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return ((ContentBody) value) != null;
    }
}
