package v2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Exception handler put into a coroutine scope; kind tells which scope it serves. */
public final class ValueTransform extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ValueTransform(int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // A failed coroutine of the scope ends here instead of reaching the thread's handler.
    }
}
