package app.image2;

import coroutines.Continuation;

/**
 * A type that can fetch an image.
 */
public interface Fetcher {
    /**
     * Takes the caller's continuation, following the suspend-function calling form.
     */
    Object fetch(Continuation continuation);
}
