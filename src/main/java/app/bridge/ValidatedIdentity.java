/*
 * Runs its input through ResultKt.throwOnFailure and returns it unchanged; constructed with a null
 * completion.
 */
package app.bridge;

import runtime.ResultKt;

public final class ValidatedIdentity extends coroutines.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    protected ValidatedIdentity() {
        super(null);
    }
}
