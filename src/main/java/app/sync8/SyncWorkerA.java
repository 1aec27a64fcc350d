/*
 * Saved state of a suspended SdkFacade.fetchItems call. On resumption it stores the value, sets
 * state's sign bit and re-enters fetchItems with null and this object.
 */
package app.sync8;

import kotlin.Result;

import app.bootstrap2.SdkFacade;
import app.bridge.CoroutineSingletons;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// ── Continuation state for SdkFacade.fetchItems ──────

public final class SyncWorkerA extends ContinuationImpl {

    // Stored coroutine machinery
    public final SdkFacade transport;
    public Object result;
    public int state;

    public SyncWorkerA(SdkFacade facade, Continuation continuation) {
        super(continuation);
        this.transport = facade;
    }

    // ── BaseContinuationImpl.resumeWith resumes here ──
    //   a finished call is wrapped into a Result
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set: a state of 1 becomes -2147483647, and masking with
        // Integer.MAX_VALUE gives 1 back.
        this.state |= Integer.MIN_VALUE;
        Object objFetchItems = this.transport.fetchItems(null, this);
        return objFetchItems == CoroutineSingletons.COROUTINE_SUSPENDED
            ? objFetchItems
            : new Result(objFetchItems);
    }
}
