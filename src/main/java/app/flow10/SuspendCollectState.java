/*
 * Saved state for a suspended RatingPrompt.collectState call; on resume m stores the result, sets
 * label's sign bit, and calls collectState again with itself.
 */
package app.flow10;

import cx.c_2;

public final class SuspendCollectState extends c_2 {
    public Object result;
    public int label;
    public RatingPrompt value, source;
    public final RatingPrompt owner;

    public SuspendCollectState(RatingPrompt owner, ax.a_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.collectState(this);
    }
}
