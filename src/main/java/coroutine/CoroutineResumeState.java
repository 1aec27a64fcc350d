/*
 * Continuation frame for ErrorSink.resume: on resumption it saves the result, sets the top bit of
 * resumeLabel and calls resume again with itself, letting resume pick up where it left off.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {
    public final ErrorSink host;
    public int resumeLabel;
    public Object result;
    public ErrorSink caller;

    public CoroutineResumeState(ErrorSink host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= 0x80000000;
        return this.host.resume(this);
    }
}
