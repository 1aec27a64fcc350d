/*
 * Handles each SessionEvent. j stores the event on a fresh handler, and m first hands a
 * StateUpdateLambda for the fragment's PageViewModel to ez.e_2.X0, then routes the event by type.
 * ItemListWrapper events go to PageViewModel.handleConduct and ListEvent events go to the quiz
 * view model's handleEvent. Any other SessionEvent is dropped after the state update is handed
 * off.
 */
package app.guide;

import app.checkout.PageViewModel;
import app.checkout.StateUpdateLambda;
import app.ui.listwrap.ItemListWrapper;
import app.ui.listwrap.ListEvent;
import app.ui.listwrap.SessionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventDispatchHandler extends cx.i_2 implements Function2 {
    public Object event;
    public final StepGuideFragment owner;

    public EventDispatchHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        EventDispatchHandler eventDispatchHandler = new EventDispatchHandler(this.owner, continuation);
        eventDispatchHandler.event = obj;
        return eventDispatchHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EventDispatchHandler eventDispatchHandler = (EventDispatchHandler) j((SessionEvent) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        eventDispatchHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        SessionEvent sessionEvent = (SessionEvent) this.event;
        StepGuideFragment stepGuideFragment = this.owner;
        PageViewModel pageViewModel = (PageViewModel) stepGuideFragment.noticeViewModel.getValue();
        pageViewModel.getClass();
        // This hand-off comes before the type checks, so it happens for every event, including
        // ones that neither branch below accepts.
        ez.e_2.X0(io.ktor.utils.io.o_2.B1(pageViewModel), null, 0, new StateUpdateLambda(pageViewModel, null), 3);
        // ItemListWrapper is tested first, so if an event type matched both checks, only
        // handleConduct would receive it.
        if (sessionEvent instanceof ItemListWrapper) {
            ((PageViewModel) stepGuideFragment.noticeViewModel.getValue()).handleConduct((ItemListWrapper) sessionEvent);
        } else if (sessionEvent instanceof ListEvent) {
            stepGuideFragment.getQuizViewModel().handleEvent((ListEvent) sessionEvent);
        }
        return Unit.INSTANCE;
    }
}
