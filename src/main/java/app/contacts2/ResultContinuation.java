/*
 * Resume state for ContactRepository.loadById. When resumed it records the result, sets label's
 * sign bit and calls loadById with id 0 and itself. A finished value is wrapped in a Result, and
 * suspension is passed through.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactRepository owner;

    public ResultContinuation(ContactRepository contactRepository, Continuation continuation) {
        super(continuation);
        this.owner = contactRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0L is a fixed argument; this class stores no id of its own.
        Object value = this.owner.loadById(0L, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
