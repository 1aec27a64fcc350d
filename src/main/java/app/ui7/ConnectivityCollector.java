/*
 * Suspend lambda that receives a Boolean. When the value is true, it launches the detail view
 * model's RouteByLogin coroutine in a scope obtained from that view model; when false, it does
 * nothing. create copies the value into enabled on a fresh instance, and invoke runs that instance
 * immediately.
 */
package app.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ConnectivityCollector extends continuations.SuspendLambda implements Function2 {
    public boolean enabled;
    public final app.ui7.BrowseFragment owner;

    public ConnectivityCollector(app.ui7.BrowseFragment browseFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = browseFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast and unboxed here, so null fails with NullPointerException and a
        // non-Boolean fails with ClassCastException, before any work.
        return ((ConnectivityCollector) create(((Boolean) value).booleanValue(), (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation continuation) {
        ConnectivityCollector connectivityCollector = new ConnectivityCollector(this.owner, continuation);
        connectivityCollector.enabled = ((Boolean) value).booleanValue();
        return connectivityCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.bridge.CoroutineSingletons coroutineSingletons = app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(result);
        // Only a true value triggers routing; false values complete with Unit and no side effect.
        if (this.enabled) {
            int defaultPosition = app.ui7.BrowseFragment.DEFAULT_POSITION;
            app.state3.MainViewModel detailViewModel = this.owner.getDetailViewModel();
            // Null check on the view model: a null value throws here rather than inside the launch
            // call.
            detailViewModel.getClass();
            builders.Coroutines.launch(io.ktor.utils.io.o_2.B1(detailViewModel), null, 0, new app.state3.RouteByLogin(detailViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
