/*
 * Suspend lambda that turns a Throwable into an ErrorDialog posted to a view model. invoke makes a
 * fresh copy through create, which stores the throwable in error, and runs its body at once; the
 * body finishes without suspending.
 */
package app.feed;

import app.ui.k1_2;

import app.dialog3.ErrorDialog;

import app.viewmodel.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2 {
    public final SyncWorker errorSink;
    public Object error;

    public ErrorReportCoroutine(SyncWorker syncWorker, Continuation continuation) {
        super(2, continuation);
        errorSink = syncWorker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorReportCoroutine) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorReportCoroutine errorReportCoroutine = new ErrorReportCoroutine(errorSink, continuation);
        errorReportCoroutine.error = value;
        return errorReportCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume value is a failed Result, before any dialog is built.
        ResultKt.throwOnFailure(input);

        Throwable throwable = (Throwable) error;
        // SyncWorker is assigned to a BaseViewModel variable here, so postState is called on the
        // worker through that type.
        BaseViewModel baseViewModel = errorSink;

        String error = k1_2.D0().b7.getText();
        String message = throwable.getMessage();

        // A throwable without a message still yields a dialog, with the d7 fallback text in place
        // of null.
        if (message == null) {
            message = k1_2.D0().d7.getText();
        }

        String desc = k1_2.D0().e.getText();
        baseViewModel.postState(new ErrorDialog(error, message, desc));

        return Unit.INSTANCE;
    }
}
