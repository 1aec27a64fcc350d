package app.error.handling;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.viewmodel.BaseViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import data.array.ClearState;
import app.uistate.ErrorEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Suspend lambda that posts ClearState and then an ErrorEvent carrying the Throwable's message to
 * the view model.
 */
public final class ErrorLogFunction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object error;
    public final ItemListViewModel collector;

    public ErrorLogFunction(ItemListViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.collector = vm;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        return ((ErrorLogFunction) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation coroutine) {
        // A fresh instance per call keeps each captured error separate. The collector is shared.
        ErrorLogFunction function = new ErrorLogFunction(this.collector, coroutine);
        function.error = value;
        return function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before any state is posted.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.error;
        BaseViewModel viewModel = this.collector;
        // ClearState is posted before ErrorEvent. Swapping them changes which of the two is posted
        // last.
        ClearState clearState = new ClearState();
        viewModel.postState(clearState);
        // getMessage can return null, so ErrorEvent may get a null message.
        ErrorEvent errorState = new ErrorEvent(throwable.getMessage());
        viewModel.postState(errorState);
        return Unit.INSTANCE;
    }
}
