/*
 * Saved-state frame for LifecycleCollectorContinuation.collectFlow. It holds the collector,
 * request, two loose values and four f0_2 flows between suspensions. On resume, m records the
 * incoming value, marks stateBits and calls collectFlow again with its owner, null for the four
 * middle arguments, and itself as the frame.
 */
package app.flow3;

import app.imagerequest.ImageRequest;
import coroutines.a_2;
import cx.c_2;
import kx.f0_2;

public final class FlowStateContinuation extends c_2 {
    public LifecycleCollectorContinuation collector;
    public ImageRequest request;
    public Object value;
    public Object extra;
    public f0_2 flowA;
    public f0_2 flowB;
    public f0_2 flowC;
    public f0_2 flowD;
    public Object result;
    public int stateBits;
    public final LifecycleCollectorContinuation owner;

    public FlowStateContinuation(LifecycleCollectorContinuation owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input) {
        // Store the result, flag the resume and re-enter the suspending method.
        this.result = input;
        // Only the sign bit is set and the low bits are left as they are, so a stateBits of 1
        // becomes -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        return LifecycleCollectorContinuation.collectFlow(this.owner, null, null, null, null, this);
    }
}
