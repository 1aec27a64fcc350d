/*
 * Resume state for ImageProcessor.enhance: invokeSuspend stores the result, sets the sign bit of
 * label as the resume flag, then re-enters enhance with a null argument and itself.
 */
package app.imaging;

import coroutines.Continuation;

import suspending.ContinuationImpl;

public final class ServiceSeventhContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageProcessor service;
    public ServiceSeventhContinuation(ImageProcessor imageProcessor, Continuation completion) { super(completion); this.service = imageProcessor; }
    @Override
    public final Object invokeSuspend(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.service.enhance(null, this); }
}
