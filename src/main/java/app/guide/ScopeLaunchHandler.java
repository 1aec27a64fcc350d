/*
 * Receives a tx.f0_2 value and stores it on a fresh handler through j. In m it passes that value
 * to ez.e_2.X0 twice, first with a new ObserveButtonsCoroutine and then with a new
 * YFlowCollectorContinuation, each bound to the owning StepGuideFragment.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeLaunchHandler extends cx.i_2 implements Function2 {
    public Object scope;
    public final StepGuideFragment owner;

    public ScopeLaunchHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        ScopeLaunchHandler scopeLaunchHandler = new ScopeLaunchHandler(this.owner, continuation);
        scopeLaunchHandler.scope = obj;
        return scopeLaunchHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScopeLaunchHandler scopeLaunchHandler = (ScopeLaunchHandler) j((tx.f0_2) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        scopeLaunchHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        tx.f0_2 coroutineScope = (tx.f0_2) this.scope;
        StepGuideFragment stepGuideFragment = this.owner;
        // Both calls take the same received value in this order, and m returns Unit right after
        // them with no suspension point of its own.
        ez.e_2.X0(coroutineScope, null, 0, new ObserveButtonsCoroutine(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new YFlowCollectorContinuation(stepGuideFragment, null), 3);
        return Unit.INSTANCE;
    }
}
