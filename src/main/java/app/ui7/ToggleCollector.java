/*
 * Suspend lambda that forwards each Boolean it receives to a BrowseFragment's detail view model as
 * the loading flag. create copies the value into enabled on a new instance, and invoke runs that
 * instance straight away with Unit.
 */
package app.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToggleCollector extends continuations.SuspendLambda implements Function2 {
    public boolean enabled;
    /**
     * This field holds the BrowseFragment, not a view model. The detail view model is fetched from
     * it on each run.
     */
    public final app.ui7.BrowseFragment viewModel;

    public ToggleCollector(app.ui7.BrowseFragment browseFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = browseFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ToggleCollector) create(((Boolean) value).booleanValue(), (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation continuation) {
        ToggleCollector toggleCollector = new ToggleCollector(this.viewModel, continuation);
        toggleCollector.enabled = ((Boolean) value).booleanValue();
        return toggleCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.bridge.CoroutineSingletons coroutineSingletons = app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so setLoading is skipped.
        results.ResultKt.throwOnFailure(result);
        boolean loading = this.enabled;
        int defaultPosition = app.ui7.BrowseFragment.DEFAULT_POSITION;
        // The view model is looked up on every run rather than cached, so whichever one the
        // fragment returns now receives the flag.
        this.viewModel.getDetailViewModel().setLoading(loading);
        return Unit.INSTANCE;
    }
}
