/*
 * Coroutine body that takes a CoroutineScope, starts a CollectSettingsCoroutine for the owning
 * ContentFragment in that scope, and returns. invoke builds a fresh copy through create that holds
 * the scope and runs it directly, so each instance serves a single scope.
 */
package app.page;

import app.util.Coroutines;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOneCollector extends SuspendLambda implements Function2 {
    /**
     * Scope from invoke's first argument, set by create and read only by invokeSuspend.
     */
    public Object flowScope;
    public final ContentFragment owner;

    public LaunchOneCollector(ContentFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchOneCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchOneCollector launchOneCollector = new LaunchOneCollector(this.owner, continuation);
        launchOneCollector.flowScope = obj;
        return launchOneCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result; the Unit that invoke passes goes straight through.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The child is built with a null continuation and handed to Coroutines.launch; this body
        // returns right after.
        Coroutines.launch((CoroutineScope) this.flowScope, null, 0, new CollectSettingsCoroutine(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
