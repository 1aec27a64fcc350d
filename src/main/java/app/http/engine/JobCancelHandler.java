/*
 * Completion callback bound to a job. Id 0 passes a new CancellationException carrying the
 * throwable's message to job.f, and does so only when the throwable is non-null. Any other id
 * calls job.f(null) every time, including when no throwable is given.
 */
package app.http.engine;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kx.p_2;

import tx.m1_2;
import tx.v1_2;

public final class JobCancelHandler extends p_2 implements Function1 {
    public final int $r8$classId;
    public final m1_2 $job;

    public JobCancelHandler(v1_2 jobRef, int i) {
        super(1);
        this.$r8$classId = i;
        this.$job = jobRef;
    }

    public final void onCompletion(Throwable th) {
        int i = this.$r8$classId;
        m1_2 job = this.$job;
        switch (i) {
            case 0:
                if (th != null) {
                    // Only the message text, which may be null, goes into the new exception; the
                    // original throwable is not attached as its cause.
                    job.f(new CancellationException(th.getMessage()));
                    return;
                }
                return;
            default:
                job.f(null);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // invoke only casts and forwards the argument; both switch arms call onCompletion, which
        // does the branching.
        Throwable th = (Throwable) p1;
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                onCompletion(th);
                return Unit.INSTANCE;
            default:
                onCompletion(th);
                return Unit.INSTANCE;
        }
    }
}
