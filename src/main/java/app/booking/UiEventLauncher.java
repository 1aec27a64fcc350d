/*
 * Zero-argument callback for an ActionsViewModel, where $r8$classId picks which emit lambda gets
 * started. Id 0 starts EmitFirstLambda, id 1 starts EmitSecondLambda and any other id starts
 * EmitThirdLambda. Each lambda is passed to ez.e_2.X0 together with o_2.B1(viewModel).
 */
package app.booking;

import app.viewmodel.ActionsViewModel;

import emitting.EmitFirstLambda;
import emitting.EmitSecondLambda;
import emitting.EmitThirdLambda;

import io.ktor.utils.io.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kx.p_2;

public final class UiEventLauncher extends p_2 implements Function0 {
    public final int $r8$classId;
    public final ActionsViewModel viewModel;

    public UiEventLauncher(ActionsViewModel viewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.viewModel = viewModel;
    }

    public final void launchAction() {
        int i = this.$r8$classId;
        ActionsViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                ez.e_2.X0(o_2.B1(viewModel), null, 0, new EmitFirstLambda(viewModel, null), 3);
                return;
            case 1:
                ez.e_2.X0(o_2.B1(viewModel), null, 0, new EmitSecondLambda(viewModel, null), 3);
                return;
            // Every id other than 0 and 1 lands here, so an id of 5 behaves like 2 and starts
            // EmitThirdLambda.
            default:
                ez.e_2.X0(o_2.B1(viewModel), null, 0, new EmitThirdLambda(viewModel, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                launchAction();
                return Unit.INSTANCE;
            case 1:
                launchAction();
                return Unit.INSTANCE;
            default:
                launchAction();
                return Unit.INSTANCE;
        }
    }
}
