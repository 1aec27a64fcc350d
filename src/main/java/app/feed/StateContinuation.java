/*
 * Continuation that, on resume, stores the result, sets the sign bit of state while keeping its
 * lower bits, and calls fetchUpdate again with itself.
 */
package app.feed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public final UpdateChecker source;

    public Object result;
    public int state;

    public StateContinuation(UpdateChecker sourceUpdateChecker, Continuation continuation) {
        super(continuation);
        source = sourceUpdateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object data = source.fetchUpdate(this);

        // A suspended call passes the marker up unchanged; otherwise the value is wrapped in a
        // Result.
        if (data == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return data;
        }

        return new Result(data);
    }
}
