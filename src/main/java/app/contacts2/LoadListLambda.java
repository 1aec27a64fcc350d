/*
 * Suspend body that lists installed apps through InstalledAppsReader. invoke uses create to build
 * a fresh copy bound to the same reader and runs it at once; invokeSuspend queries the reader and
 * never suspends.
 */
package app.contacts2;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class LoadListLambda extends SuspendLambda implements Function2 {
    public final InstalledAppsReader reader;

    public LoadListLambda(InstalledAppsReader installedAppsReader, Continuation continuation) {
        super(2, continuation);
        this.reader = installedAppsReader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object other, Object obj) {
        CoroutineScope scope = (CoroutineScope) other;
        Continuation continuation = (Continuation) obj;
        // create ignores the scope, so the copy keeps only the reader and the caller's
        // continuation.
        return ((LoadListLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadListLambda(this.reader, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result. invoke always passes Unit, so this
        // only matters when the body is resumed with an error.
        ResultKt.throwOnFailure(obj);
        try {
            list = InstalledAppsReader.queryInstalledApps(this.reader);
        } catch (Exception unused) {
            EmptyList emptyList = EmptyList.INSTANCE;
            list = emptyList;
        }
        return list;
    }
}
