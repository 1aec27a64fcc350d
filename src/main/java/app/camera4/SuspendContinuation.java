/*
 * Continuation for SessionController.fetchState. On resume it records the delivered result, sets
 * the label's high bit (label 1 becomes 0x80000001), and calls fetchState again with itself.
 */
package app.camera4;

import com.finance.client.app.SessionController;

public final class SuspendContinuation extends suspension.ContinuationImpl {
    public Object result;
    public int label;
    public final SessionController owner;

    public SuspendContinuation(SessionController owner, coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Flags the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return SessionController.fetchState(owner, this);
    }
}
