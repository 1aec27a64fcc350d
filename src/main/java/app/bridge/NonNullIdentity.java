/*
 * Passes its input through ResultKt.throwOnFailure, then returns that same object unchanged; it is
 * built with a null completion.
 */
package app.bridge;

import coroutines.RestrictedContinuation;

import runtime.ResultKt;

public final class NonNullIdentity extends RestrictedContinuation {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    protected NonNullIdentity() {
        super(null);
    }
}
