/*
 * Suspend block, run with a FlowCollector receiver, that replaces settingsFlow's value with
 * SettingsState.copy(getState(), true, null, 30), then returns Unit without suspending or emitting
 * anything. create drops the collector argument and keeps only the view model, so every run writes
 * true whichever collector started it. It does the same as FlagUpdateCoroutine with the flag fixed
 * to true.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.outcome.ResultKt;
import app.flow8.FlowCollector;
import app.flow8.ItemListStyle;
import app.settings7.SettingsState;
import app.cont.SuspendLambda;
import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;

    public StateUpdateCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeBlock(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        return ((StateUpdateCoroutine) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        ItemListStyle itemListStyle = mainViewModel.settingsFlow;
        Object state;
        // Retry until the compare-and-set wins against concurrent updates.
        do {
            // Each pass rebuilds the replacement from getState(). compareAndSet succeeds only if
            // settingsFlow still holds the value just read, and otherwise the loop reads and tries
            // again.
            state = itemListStyle.getValue();
        } while (!itemListStyle.compareAndSet(state, SettingsState.copy(mainViewModel.getState(), true, null, 30)));
        return Unit.INSTANCE;
    }
}
