/*
 * Coroutine body that takes an AppException, reads its message and starts a RequestCodeCoroutine
 * that carries that message and the owning ContentFragment. The child is launched in the scope
 * that o_2.h1 returns for the fragment. Each call to invoke runs a fresh copy, built by create,
 * that holds its exception.
 */
package app.page;

import app.exception.AppException;
import app.util.Coroutines;
import io.ktor.utils.io.o_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageCollector extends SuspendLambda implements Function2 {
    /**
     * Exception for this run, set by create; any value that is not an AppException fails the cast
     * in invoke first.
     */
    public Object event;
    public final ContentFragment owner;

    public MessageCollector(ContentFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageCollector) create((AppException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MessageCollector messageCollector = new MessageCollector(this.owner, continuation);
        messageCollector.event = obj;
        return messageCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the message is passed on; the exception object goes no further.
        String str = ((AppException) this.event).message;
        int defaultFlag = ContentFragment.DEFAULT_FLAG;
        ContentFragment contentFragment = this.owner;
        // getClass throws NullPointerException if owner is null, so the launch never starts with a
        // null fragment.
        contentFragment.getClass();
        // This body returns Unit as soon as the child is handed over, without waiting for it.
        Coroutines.launch(o_2.h1(contentFragment), null, 0, new RequestCodeCoroutine(str, contentFragment, null), 3);
        return Unit.INSTANCE;
    }
}
