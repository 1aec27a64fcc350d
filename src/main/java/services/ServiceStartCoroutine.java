/*
 * Suspend lambda whose only job is to call startCollecting on a captured SessionViewModel. invoke
 * builds a fresh copy through create and runs it straight away; the body returns Unit without
 * suspending.
 */
package services;

import com.finance.client.app.feature.session.entry.input.viewmodel.SessionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel service;

    public ServiceStartCoroutine(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        service = sessionViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ServiceStartCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The CoroutineScope value is not kept; every copy shares the same view model.
        return new ServiceStartCoroutine(service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result as resume value is rethrown before startCollecting is reached.
        ResultKt.throwOnFailure(input);

        service.startCollecting();

        return Unit.INSTANCE;
    }
}
