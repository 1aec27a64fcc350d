/*
 * Resumes ScanRepository.scan after a suspension: invokeSuspend saves the incoming result, calls
 * scan again with a null argument and itself, and boxes what scan returns in a Result unless scan
 * suspended.
 */
package app.upload;

import app.bridge.CoroutineSingletons;

import coroutines.Continuation;

import suspending.ContinuationImpl;

import results.Result;

public final class ResultWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanRepository provider;
    public ResultWrapperContinuation(ScanRepository scanRepository, Continuation completion) { super(completion); this.provider = scanRepository; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells scan that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        Object scan = this.provider.scan(null, this);
        // The suspended marker must reach the caller unwrapped so that it is seen as a suspension.
        if (scan == CoroutineSingletons.COROUTINE_SUSPENDED) { return scan; }
        return new Result(scan);
    }
}
