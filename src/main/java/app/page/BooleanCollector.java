/*
 * Coroutine body that takes a Boolean and passes it to setLoading on the MainViewModel held by the
 * owning ContentFragment. invoke copies itself with the value through create and runs the copy
 * right away, so each value gets its own instance.
 */
package app.page;

import app.state3.MainViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanCollector extends SuspendLambda implements Function2 {
    /**
     * Value for this run, written only by create.
     */
    public boolean flag;
    public final ContentFragment owner;

    public BooleanCollector(ContentFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException on a null argument, before any view model is
        // touched.
        return ((BooleanCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanCollector booleanCollector = new BooleanCollector(this.owner, continuation);
        booleanCollector.flag = ((Boolean) obj).booleanValue();
        return booleanCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MainViewModel) this.owner.accountViewModel.getValue()).setLoading(this.flag);
        return Unit.INSTANCE;
    }
}
