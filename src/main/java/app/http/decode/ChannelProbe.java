/*
 * Two-argument suspend lambda that answers true or false for the value it is invoked with, falling
 * back on the captured channel. invoke builds a fresh copy through create, which records the
 * value. It then runs that copy's invokeSuspend with Unit.
 */
package app.http.decode;

import io.ktor.utils.io.m_2;
import io.ktor.utils.io.q_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.Continuation;
import coroutines.internal.SuspendLambda;

public final class ChannelProbe extends SuspendLambda implements Function2 {

    public final q_2 channel;
    public Object value; // value passed to invoke

    public ChannelProbe(q_2 channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChannelProbe) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelProbe coroutine = new ChannelProbe(this.channel, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure is rethrown first. After that, a null value makes the channel be cast to m_2,
        // which throws ClassCastException if the channel is not one.
        ResultKt.throwOnFailure(obj);
        // true for a non-null value, otherwise the channel's own check decides
        return value != null || ((m_2) channel).n();
    }
}
