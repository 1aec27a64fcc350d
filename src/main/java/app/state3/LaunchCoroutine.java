/*
 * Suspend block that launches a StartObservation coroutine for the view model in its receiver
 * scope, then returns Unit straight away without waiting for that child. create stores the scope
 * argument in the new instance's scope field, and invokeSuspend reads it from there. Only
 * instances made by create, as invokeBlock makes them, therefore have a scope to launch in.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.scope.CoroutineScope;

import app.outcome.ResultKt;

import app.jobs.Coroutines;
import app.cont.SuspendLambda;
import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class LaunchCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final MainViewModel viewModel;

    public LaunchCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeBlock(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((LaunchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine launchCoroutine = new LaunchCoroutine(this.viewModel, continuation);
        // Saved here because invokeSuspend receives only the resume value, not the receiver scope.
        launchCoroutine.scope = obj;
        return launchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launch happens only after throwOnFailure passes. The child is given a null
        // continuation, and its completion is not awaited here.
        Coroutines.launch(((CoroutineScope) this.scope), null, 0, new StartObservation(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
