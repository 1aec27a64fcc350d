/*
 * Reacts to each AppException received through invoke. j copies the exception into the event field
 * of a fresh handler. m then builds a new ShowResultCoroutine from that exception and the owning
 * StepGuideFragment and hands it to ez.e_2.X0, along with a value that io.ktor.utils.io.o_2.h1
 * derives from the fragment. The handler does no other work and returns Unit.
 */
package app.guide;

import app.errors.AppException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredLaunchHandler extends cx.i_2 implements Function2 {
    public Object event;
    public final StepGuideFragment owner;

    public DeferredLaunchHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        // Building a new instance per call gives each exception its own event field, so one
        // handler object never holds two exceptions.
        DeferredLaunchHandler deferredLaunchHandler = new DeferredLaunchHandler(this.owner, continuation);
        deferredLaunchHandler.event = obj;
        return deferredLaunchHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeferredLaunchHandler deferredLaunchHandler = (DeferredLaunchHandler) j((AppException) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        deferredLaunchHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        AppException appException = (AppException) this.event;
        int i = StepGuideFragment.DEFAULT_FLAGS;
        StepGuideFragment stepGuideFragment = this.owner;
        stepGuideFragment.getClass();
        ez.e_2.X0(io.ktor.utils.io.o_2.h1(stepGuideFragment), null, 0, new ShowResultCoroutine(appException, stepGuideFragment, null), 3);
        return Unit.INSTANCE;
    }
}
