/*
 * Two-argument suspending lambda: H casts its arguments to a Throwable and a continuation, then
 * runs a new instance bound to that continuation with Unit as input. j makes a fresh instance for
 * a completion, and m hands its input to p_2.b before returning Unit.
 */
package app.error;

import coroutines.a_2;
import cx.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ww.p_2;

public final class ReportErrorCoroutine extends i_2 implements Function2 {
    public ReportErrorCoroutine(a_2 completion) {
        super(2, completion);
    }

    @Override
    public final Object H(Object p1, Object p2) {
        Throwable t = (Throwable) p1;
        a_2 continuation = (a_2) p2;
        // A new instance per call keeps each caller's continuation separate.
        ReportErrorCoroutine reporter = new ReportErrorCoroutine(continuation);
        return reporter.m(Unit.a);
    }

    @Override
    public final a_2 j(Object p1, a_2 completion) {
        return new ReportErrorCoroutine(completion);
    }

    @Override
    public final Object m(Object result) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b(result);
        return Unit.a;
    }
}
