/*
 * No-argument action whose behaviour is fixed by the stateIndex given at construction. Indexes 0
 * to 3 publish a new LinkItem to the owner's linkState, 4 may navigate through the owner's
 * navController, and any other value sets flagState to true. Every branch does nothing when the
 * owner is null. invoke runs runAction for every index and returns Unit, so both entry points
 * behave the same.
 */
package app.actions;

import app.config5.CoroutineScopeHolder;

import app.data.LinkItem;

import app.screen.ScreenState;

import app.services.AppServices;

import com.dorsanix.sivq.sliderui.CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq;

import f5.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kx.p_2;

public final class StateUpdateAction extends p_2 implements Function0 {
    /**
     * Chooses the branch in runAction; values outside 0 to 4, negatives included, fall to the
     * default branch.
     */
    public final int stateIndex;

    /**
     * May be null; each branch checks it before reading the owner's state.
     */
    public final ScreenState owner;

    public StateUpdateAction(final ScreenState owner, int stateIndex) {
        super(0);
        this.stateIndex = stateIndex;
        this.owner = owner;
    }

    public final void runAction() {
        // Boxed once and passed as the third LinkItem argument in cases 0 to 3.
        Integer one = 1;

        switch (stateIndex) {
            case 0:
                ScreenState viewModel = this.owner;
                if (viewModel != null) {
                    CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq stateViewModel = viewModel.model;
                    // Throws NullPointerException when the owner's model is null, before any label
                    // or URL is read.
                    stateViewModel.getClass();

                    // The label comes from the AppServices singleton and the URL from the model's
                    // settings; that pair plus 1 replaces linkState's value.
                    String firstLabel = AppServices.getInstance().firstLabel.getText();
                    String firstUrl = stateViewModel.dataSource.settings.getFirstUrl();

                    LinkItem newState = new LinkItem(firstLabel, firstUrl, one);

                    viewModel.linkState.setValue(newState);
                }
                return;
            case 1:
                CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq stateViewModel;
                ScreenState viewModel2 = this.owner;
                if (viewModel2 != null) {
                    stateViewModel = viewModel2.model;
                    stateViewModel.getClass();

                    String secondLabel = AppServices.getInstance().secondLabel.getText();
                    String secondUrl = stateViewModel.dataSource.settings.getSecondUrl();

                    LinkItem stateItem = new LinkItem(secondLabel, secondUrl, one);

                    viewModel2.linkState.setValue(stateItem);

                    return;
                }
                return;
            case 2:
                CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq stateViewModel2;
                ScreenState viewModel3 = this.owner;
                if (viewModel3 != null) {
                    stateViewModel2 = viewModel3.model;
                    stateViewModel2.getClass();

                    String thirdLabel = AppServices.getInstance().thirdLabel.getText();
                    String thirdUrl = stateViewModel2.dataSource.settings.getThirdUrl();

                    LinkItem stateItem2 = new LinkItem(thirdLabel, thirdUrl, one);

                    viewModel3.linkState.setValue(stateItem2);

                    return;
                }
                return;
            case 3:
                CrgorgzmejimeVtmaljBlsjcizfFzsqdilMynyioavfpq stateViewModel3;
                ScreenState viewModel4 = this.owner;
                if (viewModel4 != null) {
                    stateViewModel3 = viewModel4.model;
                    stateViewModel3.getClass();

                    String fourthLabel = AppServices.getInstance().fourthLabel.getText();
                    // Unlike cases 0 to 2, the URL comes from the model's lastValue field rather
                    // than from the settings.
                    String fourthUrl = stateViewModel3.lastValue;

                    LinkItem stateItem3 = new LinkItem(fourthLabel, fourthUrl, one);

                    viewModel4.linkState.setValue(stateItem3);

                    return;
                }
                return;
            case 4:
                ScreenState viewModel5 = this.owner;
                if (viewModel5 != null) {
                    // The status value is cast to CoroutineScopeHolder, so a value of another type
                    // fails at the cast and a null value fails at isConfirmed.
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) viewModel5.statusState.getValue();
                    boolean confirmed = scope.isConfirmed();

                    if (confirmed) {
                        String route = "EdkojqiojwJxkvwhzwywysOsybzkWbvhtnammjYduwagy";
                        // Navigation happens only when isConfirmed is true; otherwise the branch
                        // returns without changing anything.
                        s_2.o(viewModel5.navController, route, null, 6);

                        return;
                    }
                    return;
                }
                return;
            default:
                ScreenState viewModel6 = this.owner;
                if (viewModel6 != null) {
                    boolean flag = true;
                    Boolean trueVal = flag;
                    // Any index other than 0 to 4 ends here and stores Boolean.TRUE in flagState.
                    viewModel6.flagState.setValue(trueVal);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every case makes the same call, so the result is always Unit whatever stateIndex holds.
        switch (stateIndex) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
