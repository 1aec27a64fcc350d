package app.search3;

import coroutines.Continuation;

import suspending.ContinuationImpl;

/**
 * Continuation frame for performSync: value holds the result handed back on resume until
 * performSync reads it again.
 */
public final class DelegatingContinuation extends ContinuationImpl {
    // Workers kept across suspension points.
    public SyncWorker savedWorker;
    public SyncWorker savedPeer;
    public Object value;
    public int labelBits;
    public final SyncWorker delegate;
    public DelegatingContinuation(SyncWorker sWorker, Continuation completion) { super(completion); this.delegate = sWorker; }
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so performSync can pick up the outcome.
        this.value = result;
        // The sign bit tells performSync that it is being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.performSync(this);
    }
}
