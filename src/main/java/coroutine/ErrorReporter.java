/*
 * Suspend function that turns a Throwable into an ErrorEvent carrying its message and reports it
 * to the ErrorSink. invoke goes through create, which makes a new instance holding the throwable,
 * and runs that instance at once. The body has no suspension point.
 */
package coroutine;

import app.uistate.ErrorEvent;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object failure;
    public final ErrorSink host;

    public ErrorReporter(ErrorSink host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        return ((ErrorReporter) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object throwable, Continuation completion) {
        ErrorReporter copy = new ErrorReporter(this.host, completion);
        // invokeSuspend reads failure, so only an instance made here can run it; the constructor
        // alone leaves failure null.
        copy.failure = throwable;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here. A Throwable with no message still produces an
        // ErrorEvent, built from null.
        ResultKt.throwOnFailure(result);
        Object failure = this.failure;
        ErrorEvent error = new ErrorEvent(((Throwable) failure).getMessage());
        this.host.report(error);
        return Unit.INSTANCE;
    }
}
