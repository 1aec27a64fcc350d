/*
 * Opens a dialog for each EditorEvent. j stores the event on a fresh handler, and m switches on
 * the event's ordinal and passes a new fragment to DialogHelper.showDialog, with the owning
 * StepGuideFragment as host.
 */
package app.guide;

import app.config5.EditorEvent;
import app.dialog.DialogHelper;
import app.launch.OtpEntryFragment;
import app.authflow.ui.ReaderFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultNavigationHandler extends cx.i_2 implements Function2 {
    public Object result;
    public final StepGuideFragment owner;

    public ResultNavigationHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        ResultNavigationHandler resultNavigationHandler = new ResultNavigationHandler(this.owner, continuation);
        resultNavigationHandler.result = obj;
        return resultNavigationHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultNavigationHandler resultNavigationHandler = (ResultNavigationHandler) j((EditorEvent) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        resultNavigationHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        // Only ordinals 0 and 1 are handled: 0 shows a ReaderFragment, 1 shows an
        // OtpEntryFragment, and any later constant does nothing. The choice rests on ordinal, so
        // reordering the EditorEvent constants changes which dialog appears.
        int ordinal = ((EditorEvent) this.result).ordinal();
        StepGuideFragment stepGuideFragment = this.owner;
        if (ordinal != 0) {
            if (ordinal == 1) {
                int i = StepGuideFragment.DEFAULT_FLAGS;
                stepGuideFragment.getClass();
                DialogHelper dialogHelper = DialogHelper.instance;
                // Each event creates a new dialog fragment, and nothing in this method checks
                // whether one is already showing.
                DialogHelper.showDialog(stepGuideFragment, new OtpEntryFragment());
            }
        } else {
            int i2 = StepGuideFragment.DEFAULT_FLAGS;
            stepGuideFragment.getClass();
            DialogHelper dialogHelper2 = DialogHelper.instance;
            DialogHelper.showDialog(stepGuideFragment, new ReaderFragment());
        }
        return Unit.INSTANCE;
    }
}
