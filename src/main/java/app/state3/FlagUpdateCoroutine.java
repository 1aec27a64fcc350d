/*
 * Suspend block that stores in settingsFlow a copy of the view model's state made by
 * SettingsState.copy(getState(), modeActive, null, 30), then returns Unit without suspending.
 * create passes both the view model and modeActive into the new instance, so every run started
 * through invokeBlock writes the same flag value. Any failure in the resume argument is rethrown
 * by ResultKt.throwOnFailure before settingsFlow is touched.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.scope.CoroutineScope;

import app.outcome.ResultKt;
import app.flow8.ItemListStyle;
import app.settings7.SettingsState;

import app.cont.SuspendLambda;
import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class FlagUpdateCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;
    public final boolean modeActive;

    public FlagUpdateCoroutine(MainViewModel mainViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.modeActive = z;
    }

    @Override
    public final Object invokeBlock(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FlagUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagUpdateCoroutine(this.viewModel, this.modeActive, continuation);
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
            // The replacement is rebuilt from getState() on every pass. compareAndSet succeeds
            // only if settingsFlow still holds the value just read; after a lost race the loop
            // reads again and retries.
            state = itemListStyle.getValue();
        } while (!itemListStyle.compareAndSet(state, SettingsState.copy(mainViewModel.getState(), this.modeActive, null, 30)));
        return Unit.INSTANCE;
    }
}
