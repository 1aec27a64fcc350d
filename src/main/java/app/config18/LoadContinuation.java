/*
 * Holds the resume state for ConfigLoader.exchange. When resumed it stores the incoming result,
 * marks label and calls exchange again with itself, wrapping any finished value in a Result.
 */
package app.config18;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigLoader owner;

    public LoadContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept
        // and label becomes negative.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.exchange(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
