/*
 * A no-argument callback whose index, fixed at construction, picks one of three action sequences
 * on a SelectionManager; invoke runs the chosen sequence and returns Unit.
 */
package app.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import support.LambdaBase;

public final class ActionRunner extends LambdaBase implements Function0 {
    public final int index;
    public final SelectionManager target;

    public ActionRunner(SelectionManager target, int index) {
        super(0);
        this.index = index;
        this.target = target;
    }

    public final void runActions() {
        int i = this.index;
        SelectionManager manager = this.target;
        switch (i) {
            case 0:
                // Index 0 releases first and then clears both the dragged handle and the drag
                // position.
                manager.release();
                manager.setDraggedHandle(null);
                manager.setDragPosition(null);
                break;
            case 1:
                manager.updateToolbar();
                break;
            default:
                // Any index other than 0 and 1 resets the manager before refreshing the toolbar.
                manager.reset();
                manager.updateToolbar();
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch does the same thing, because the real choice is made inside runActions.
        int i = this.index;
        switch (i) {
            case 0:
                runActions();
                return Unit.INSTANCE;
            case 1:
                runActions();
                return Unit.INSTANCE;
            default:
                runActions();
                return Unit.INSTANCE;
        }
    }
}
