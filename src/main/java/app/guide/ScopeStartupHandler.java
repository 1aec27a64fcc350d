/*
 * Receives a tx.f0_2 value through j. In m it passes that value to ez.e_2.X0 ten times, each time
 * with a new collector or runner object bound to the owning StepGuideFragment. The calls run in a
 * fixed order, from CombinedStateCollector to ActionFlowCollectorContinuation.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeStartupHandler extends cx.i_2 implements Function2 {
    public Object scope;
    public final StepGuideFragment owner;

    public ScopeStartupHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        ScopeStartupHandler scopeStartupHandler = new ScopeStartupHandler(this.owner, continuation);
        scopeStartupHandler.scope = obj;
        return scopeStartupHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScopeStartupHandler scopeStartupHandler = (ScopeStartupHandler) j((tx.f0_2) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        scopeStartupHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        // Only j fills scope, so m needs an instance created through j, as invoke provides. On an
        // instance made by the constructor alone, scope stays null.
        tx.f0_2 coroutineScope = (tx.f0_2) this.scope;
        StepGuideFragment stepGuideFragment = this.owner;
        // Every object gets the same fragment and a null second argument, and every call uses the
        // same null, 0 and 3 arguments. Adding another collector means one more line with this
        // same pattern.
        ez.e_2.X0(coroutineScope, null, 0, new CombinedStateCollector(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new SingleImageCollector(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new ThirdImageCollector(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new WarmUpRunner(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new ObserveScanStateCoroutine(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new ObserveTextCoroutine(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new UpdateCollectorContinuation(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new StateFlowCollectorContinuation(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new SFlowCollectorContinuation(stepGuideFragment, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new ActionFlowCollectorContinuation(stepGuideFragment, null), 3);
        return Unit.INSTANCE;
    }
}
