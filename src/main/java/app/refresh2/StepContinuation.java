/*
 * Keeps the suspension state for LoginViewModel.isLoginAllowed. On resume it stores the result,
 * sets label's sign bit and calls isLoginAllowed again with a null argument and itself.
 */
package app.refresh2;

public final class StepContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.ui.login.viewmodel.LoginViewModel owner;
    public app.camera4.ReceiveContext context;
    public Object state;

    public StepContinuation(app.ui.login.viewmodel.LoginViewModel owner, coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return app.ui.login.viewmodel.LoginViewModel.isLoginAllowed(this.owner, null, this);
    }
}
