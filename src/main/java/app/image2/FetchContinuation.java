/*
 * Continuation for ImageLoader.load. On resume it stores the incoming value, sets the sign bit of
 * label, and calls load again with null and itself, returning load's result unchanged.
 */
package app.image2;

import coroutines.Continuation;

import continuations.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageLoader fetcher;

    public FetchContinuation(ImageLoader imageLoader, Continuation continuation) {
        super(continuation);
        this.fetcher = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.load(null, this);
    }
}
