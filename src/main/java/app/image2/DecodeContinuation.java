/*
 * Continuation for ImageLoader.decode. On resume it stores the incoming value in value, sets the
 * sign bit of label, and calls decode again with itself, returning decode's result directly. The
 * decoder, request and data fields are not written in this class.
 */
package app.image2;

import coroutines.Continuation;

import continuations.ContinuationImpl;

import requests.ImageRequest;

public final class DecodeContinuation extends ContinuationImpl {
    public ImageLoader decoder;
    public ImageRequest request;
    public Object data;
    public Object value;
    public int label;
    public final ImageLoader owner;

    public DecodeContinuation(ImageLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(this);
    }
}
