/*
 * Zero-argument action bound to a BrowseFragment, in which the index picks one of two flows. Index
 * 0 dispatches START_LOAD and launches the main view model's StartLoadContinuation in that model's
 * scope. Any other index dispatches ROUTE_BY_LOGIN and launches the detail view model's
 * RouteByLogin coroutine. invoke runs the chosen branch and returns Unit.
 */
package app.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLauncher extends runtime.Lambda implements Function0 {
    public final int index;
    public final app.ui7.BrowseFragment owner;

    public ActionLauncher(app.ui7.BrowseFragment browseFragment, int index) {
        super(0);
        this.index = index;
        this.owner = browseFragment;
    }

    public final void run() {
        switch (this.index) {
            case 0: {
                app.ui7.BrowseFragment browseFragment = this.owner;
                actions.ActionType actionType = actions.ActionType.START_LOAD;
                int defaultPosition = app.ui7.BrowseFragment.DEFAULT_POSITION;
                // The event is dispatched synchronously before launch, so the fragment sees it
                // before any of the launched coroutine's work runs.
                browseFragment.dispatchEvent(actionType);
                app.home2.ReaderViewModel mainViewModel = this.owner.getMainViewModel();
                builders.Coroutines.launch(mainViewModel.getScope(), null, 0, new app.home2.StartLoadContinuation(mainViewModel, null), 3);
                return;
            }
            default: {
                app.ui7.BrowseFragment browseFragment = this.owner;
                actions.ActionType actionType = actions.ActionType.ROUTE_BY_LOGIN;
                int defaultPosition = app.ui7.BrowseFragment.DEFAULT_POSITION;
                browseFragment.dispatchEvent(actionType);
                app.state3.MainViewModel detailViewModel = this.owner.getDetailViewModel();
                // getClass() serves as a null check: a null detailViewModel throws
                // NullPointerException here, before anything is launched.
                detailViewModel.getClass();
                builders.Coroutines.launch(io.ktor.utils.io.o_2.B1(detailViewModel), null, 0, new app.state3.RouteByLogin(detailViewModel, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
