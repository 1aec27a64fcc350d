/*
 * Suspension frame for ItemCollector.collectItem that keeps the collector and session across
 * suspensions. m stores the resumed value, sets the top bit of stateBits and calls collectItem
 * again on its owner.
 */
package app.flow3;

import coroutines.a_2;
import cx.c_2;

public final class ItemStateContinuation extends c_2 {
    public ItemCollector collector;
    public SessionStore session;
    public Object result;
    public int stateBits;
    public final ItemCollector owner;

    public ItemStateContinuation(ItemCollector owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input) {
        // Store the result, flag the resume and re-enter the suspending method.
        this.result = input;
        this.stateBits |= Integer.MIN_VALUE;
        // Null stands in for the first argument, and this frame is passed as the continuation.
        return this.owner.collectItem(null, this);
    }
}
