/*
 * Suspension frame for LifecycleCollectorContinuation.collectResult that holds the collector and
 * an ItemCollector between suspensions. m saves the resumed value, sets the high bit of stateBits
 * and calls collectResult on its owner again, passing null and itself.
 */
package app.flow3;

import coroutines.a_2;
import cx.c_2;

public final class ResultStateContinuation extends c_2 {
    public LifecycleCollectorContinuation collector;
    public ItemCollector itemCollector;
    public Object result;
    public int stateBits;
    public final LifecycleCollectorContinuation owner;

    public ResultStateContinuation(LifecycleCollectorContinuation owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input) {
        // Store the result, flag the resume and re-enter the suspending method.
        this.result = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectResult(null, this);
    }
}
