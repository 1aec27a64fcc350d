/*
 * Suspend block, run with a CoroutineScope receiver, that takes accountId from the view model's
 * current state, passes it to x0_2.d and finishes with Unit without suspending. invokeBlock builds
 * a fresh instance through create on every call. That instance shares the view model but does not
 * keep the scope argument. invokeSuspend first rethrows any failure carried in its argument
 * through ResultKt.throwOnFailure.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.x0_2;

import app.scope.CoroutineScope;

import app.outcome.ResultKt;

import app.cont.SuspendLambda;
import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class DismissCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;

    public DismissCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeBlock(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((DismissCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getState() is read when the block runs, not when it was created, so the id passed is the
        // one current at that moment.
        x0_2.d(this.viewModel.getState().accountId);
        return Unit.INSTANCE;
    }
}
