/*
 * invoke casts the first argument to Throwable and builds a fresh copy through create, which keeps
 * the Throwable in error alongside the same ItemListViewModel; invokeSuspend then rethrows a
 * failed resume result, posts the ErrorEvent and, having no suspension point, returns
 * Unit.INSTANCE at once.
 */
package app.error.handling;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.uistate.ErrorEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Suspend lambda that turns a Throwable into an ErrorEvent carrying its message and posts it to
 * the view model.
 */
public final class ErrorEmitFunction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object error;
    public final ItemListViewModel collector;

    public ErrorEmitFunction(ItemListViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.collector = vm;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // A non-Throwable argument fails the cast with ClassCastException before any state is
        // posted.
        return ((ErrorEmitFunction) this.create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation coroutine) {
        // Each call gets its own instance, so the error field of this template is never written.
        ErrorEmitFunction function = new ErrorEmitFunction(this.collector, coroutine);
        function.error = value;
        return function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.error;
        // getMessage can return null, so ErrorEvent may get a null message.
        ErrorEvent state = new ErrorEvent(throwable.getMessage());
        this.collector.postState(state);
        return Unit.INSTANCE;
    }
}
