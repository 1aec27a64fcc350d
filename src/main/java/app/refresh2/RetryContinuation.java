/*
 * Holds the suspension state for LoginViewModel.fetchAttemptCount: the label, a saved view model
 * and the last resumed result. On resume it re-enters that function with its owner and itself.
 */
package app.refresh2;

public final class RetryContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.ui.login.viewmodel.LoginViewModel owner;
    public app.ui.login.viewmodel.LoginViewModel viewModel;
    public Object state;

    public RetryContinuation(app.ui.login.viewmodel.LoginViewModel owner, coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets the resumed call pick up the stored label and state
        // instead of starting afresh.
        return app.ui.login.viewmodel.LoginViewModel.fetchAttemptCount(this.owner, this);
    }
}
