/*
 * Coroutine body that, on each Unit signal, asks the owning ContentFragment to dispatch
 * ActionType.SELECT_MODE. The signal carries no data, so create keeps nothing from its argument
 * and each run needs only the owner.
 */
package app.page;

import app.action.ActionType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ModeSelectCollector extends SuspendLambda implements Function2 {
    public final ContentFragment owner;

    public ModeSelectCollector(ContentFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Unit cast still throws ClassCastException for any other argument type, even though
        // the value is then thrown away.
        return ((ModeSelectCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModeSelectCollector(this.owner, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionType actionType = ActionType.SELECT_MODE;
        int defaultFlag = ContentFragment.DEFAULT_FLAG;
        // dispatchEvent is called directly in this body, which then returns Unit without
        // suspending.
        this.owner.dispatchEvent(actionType);
        return Unit.INSTANCE;
    }
}
