/*
 * Coroutine body that takes a CoroutineScope, starts an ObserveScrollFlow for the owning
 * BaseScrollFragment inside that scope, and then finishes. Each call to invoke builds a fresh copy
 * through create that holds the scope, and runs it at once, so a scope field belongs to a single
 * run.
 */
package app.auth2;

import app.util.Coroutines;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchDelegate extends SuspendLambda implements Function2 {
    public Object flowScope;
    public final BaseScrollFragment owner;

    public LaunchDelegate(BaseScrollFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the first argument is not a CoroutineScope or the
        // second is not a Continuation.
        return ((LaunchDelegate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchDelegate launchDelegate = new LaunchDelegate(this.owner, continuation);
        launchDelegate.flowScope = obj;
        return launchDelegate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, which never
        // fails.
        ResultKt.throwOnFailure(obj);
        // The child is handed to Coroutines.launch with a null continuation, and this body returns
        // Unit right after without suspending.
        Coroutines.launch((CoroutineScope) this.flowScope, null, 0, new ObserveScrollFlow(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
