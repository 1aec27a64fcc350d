/*
 * Continuation for SyncRepository.sync. On resume it stores the incoming value, sets the sign bit
 * of label, and calls sync again with itself. It wraps any outcome other than the suspension
 * marker in a Result.
 */
package app.coroutine;

import coroutines.Continuation;

import continuations.ContinuationImpl;

import app.bridge.CoroutineSingletons;

import results.Result;

public final class WorkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository worker;

    public WorkContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.worker = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.worker.sync(this);
        // The marker is passed up unwrapped, so the caller sees that the work has not finished
        // yet.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
