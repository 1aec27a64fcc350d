/*
 * Coroutine body that takes a CoroutineScope and starts eight child coroutines for the owning
 * ContentFragment in that scope, from CollectStateCoroutine through CollectFlowCoroutine. Every
 * child gets the same fragment and a null continuation, and they are handed to Coroutines.launch
 * in the order listed. The body returns Unit once all eight have been handed over and never
 * suspends. Each call to invoke runs a fresh copy through create that holds its scope.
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

public final class StartupLaunchCollector extends SuspendLambda implements Function2 {
    /**
     * Scope set by create; all eight launches share it.
     */
    public Object flowScope;
    public final ContentFragment owner;

    public StartupLaunchCollector(ContentFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StartupLaunchCollector startupLaunchCollector = new StartupLaunchCollector(this.owner, continuation);
        startupLaunchCollector.flowScope = obj;
        return startupLaunchCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Cast once and reused, so every child goes into the same scope.
        CoroutineScope coroutineScope = (CoroutineScope) this.flowScope;
        ContentFragment contentFragment = this.owner;
        // There is no handling between the launches, so a throw from any of them stops the rest of
        // the list from starting.
        Coroutines.launch(coroutineScope, null, 0, new CollectStateCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectActionsCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectMessagesCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectEventsCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectLoadingCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectSessionCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectStatusCoroutine(contentFragment, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new CollectFlowCoroutine(contentFragment, null), 3);
        // Reached only after all eight launch calls have returned.
        return Unit.INSTANCE;
    }
}
