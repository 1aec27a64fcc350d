/*
 * Two-argument suspending lambda whose H entry point takes a Throwable and a continuation, builds
 * a fresh instance bound to that continuation and runs m with Unit. m passes its input to p_2.b
 * and ends with Unit without suspending.
 */
package app.error;

import coroutines.a_2;
import cx.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ww.p_2;

public final class LogErrorCoroutine extends i_2 implements Function2 {
    public LogErrorCoroutine(a_2 completion) {
        super(2, completion);
    }

    @Override
    public final Object H(Object p1, Object p2) {
        Throwable t = (Throwable) p1;
        a_2 continuation = (a_2) p2;
        // Each call gets its own instance, so the continuations of separate invocations never
        // share state.
        LogErrorCoroutine logger = new LogErrorCoroutine(continuation);
        return logger.m(Unit.a);
    }

    @Override
    public final a_2 j(Object p1, a_2 completion) {
        return new LogErrorCoroutine(completion);
    }

    @Override
    public final Object m(Object result) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b(result);
        return Unit.a;
    }
}
