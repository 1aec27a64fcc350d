/*
 * Suspend lambda that restarts the ReaderViewModel's page-loading job for each SettingsSnapshot it
 * receives. create copies the lambda and stores the snapshot in state, and invoke runs that copy
 * at once. invokeSuspend cancels any job held in the view model's job field. It then launches a
 * LoadPagesContinuation for the snapshot in a scope taken from the view model and stores the new
 * handle in job.
 */
package app.home2;

import app.bridge.CoroutineSingletons;
import app.config13.SettingsSnapshot;
import app.result.ResultKt;
import app.scope.Coroutines;
import app.task.TaskHandle;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateJobLauncher extends app.continuation.SuspendLambda implements Function2 {
    public final /* synthetic */ ReaderViewModel store;
    public /* synthetic */ Object state;

    public StateJobLauncher(ReaderViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StateJobLauncher) create((SettingsSnapshot) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateJobLauncher launcher = new StateJobLauncher(this.store, completion);
        launcher.state = value;
        return launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any job is touched.
        ResultKt.throwOnFailure(result);
        SettingsSnapshot snapshot = (SettingsSnapshot) state;
        ReaderViewModel viewModel = store;
        TaskHandle previousJob = viewModel.job;
        // Cancel the previous load before starting a new one
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Storing the handle lets the next snapshot cancel this load before starting its own.
        viewModel.job = Coroutines.launch(io.ktor.utils.io.o_2.B1(viewModel), null, 0, new LoadPagesContinuation(viewModel, snapshot, null), 3);
        return Unit.INSTANCE;
    }
}
