/*
 * A no-argument callback that applies one boolean to one of several targets, chosen by kind. For
 * every kind, invoke runs apply and returns Unit. Kinds 0 and 2 pass the flag to c on two
 * different BackHandlerCallback classes. Kind 1 launches a coroutine for the login view model with
 * SyncBranchLambda, and kinds 3 and above toggle a fragment's view.
 */
package app.ui2;

import android.view.View;

import app.capture.BaseVmFragment;
import app.ui.login.viewmodel.LoginViewModel;

import io.ktor.utils.io.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class RefreshStateAction extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public RefreshStateAction(int kind, Object target, boolean z3) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.enabled = z3;
    }

    public final void apply() {
        String tag = "isRefreshing";
        boolean z = this.enabled;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BackHandlerCallback) target).c(z);
                return;
            case 1:
                LoginViewModel viewModel = (LoginViewModel) target;
                // This getClass() call makes a null view model throw before the launch.
                viewModel.getClass();
                helpers.Coroutines.launch(o_2.B1(viewModel), null, 0, new app.refresh2.SyncBranchLambda(viewModel, z, null), 3);
                return;
            case 2:
                ((app.camera4.BackHandlerCallback) target).c(z);
                return;
            case 3:
                // While the flag is true, the view is disabled and tagged "isRefreshing". When the
                // flag is false, the view is re-enabled and its tag is cleared to null. Each step
                // checks the view for null on its own.
                View view = ((BaseVmFragment) target).rootView;
                if (view != null) {
                    view.setEnabled(!z);
                }
                View viewFragment = ((BaseVmFragment) target).rootView;
                if (viewFragment != null) {
                    viewFragment.setTag(!z ? null : tag);
                }
                return;
            default:
                // Applies the same enable and tag rule as kind 3 to the dialog fragment's t0 view.
                View view2 = ((app.fragment.BaseDialogFragment) target).t0;
                if (view2 != null) {
                    view2.setEnabled(!z);
                }
                View targetView = ((app.fragment.BaseDialogFragment) target).t0;
                if (targetView != null) {
                    if (!z) tag = null;
                    targetView.setTag(tag);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                apply();
                return Unit.INSTANCE;
            }
            case 1: {
                apply();
                return Unit.INSTANCE;
            }
            case 2: {
                apply();
                return Unit.INSTANCE;
            }
            case 3: {
                apply();
                return Unit.INSTANCE;
            }
            default: {
                apply();
                return Unit.INSTANCE;
            }
        }
    }
}
