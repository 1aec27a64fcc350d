/*
 * Resume state for ImageProcessor.sync: invokeSuspend keeps the incoming result, sets the sign bit
 * of label as the resume flag, then calls sync again, passing this object as its continuation.
 */
package app.imaging;

import coroutines.Continuation;

import suspending.ContinuationImpl;

public final class ServiceSixthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageProcessor service;
    public ServiceSixthContinuation(ImageProcessor imageProcessor, Continuation completion) { super(completion); this.service = imageProcessor; }
    @Override
    public final Object invokeSuspend(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.service.sync(this); }
}
