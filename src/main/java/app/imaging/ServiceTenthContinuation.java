/*
 * Resume state for ImageProcessor.resize: invokeSuspend stores the result, sets the sign bit of
 * label as the resume flag, then re-enters resize with a null argument and itself.
 */
package app.imaging;

import coroutines.Continuation;

import suspending.ContinuationImpl;

public final class ServiceTenthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageProcessor service;
    public ServiceTenthContinuation(ImageProcessor imageProcessor, Continuation completion) { super(completion); this.service = imageProcessor; }
    @Override
    public final Object invokeSuspend(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.service.resize(null, this); }
}
