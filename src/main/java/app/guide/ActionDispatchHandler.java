/*
 * Forwards a Unit-valued callback to the owning fragment. Each invoke builds a fresh handler for
 * the same StepGuideFragment through j and runs its m with Unit, and m sends ActionType.TRIGGERED
 * to owner.dispatchEvent. The incoming Unit carries no data, so j drops it.
 */
package app.guide;

import app.ui.listwrap.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchHandler extends cx.i_2 implements Function2 {
    public final StepGuideFragment owner;

    public ActionDispatchHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        return new ActionDispatchHandler(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs m directly and returns Unit, because m has no suspension point and always
        // returns Unit.INSTANCE.
        ActionDispatchHandler actionDispatchHandler = (ActionDispatchHandler) j((Unit) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        actionDispatchHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        ActionType actionType = ActionType.TRIGGERED;
        int i = StepGuideFragment.DEFAULT_FLAGS;
        this.owner.dispatchEvent(actionType);
        return Unit.INSTANCE;
    }
}
