/*
 * Saved state for a suspended RatingPrompt.awaitSettings call; on resume m records the result,
 * sets label's sign bit, and re-enters awaitSettings with itself.
 */
package app.flow10;

import cx.c_2;

public final class SuspendEmitState extends c_2 {
    public Object result;
    public int label;
    public RatingPrompt value, source;
    public final RatingPrompt owner;

    public SuspendEmitState(RatingPrompt owner, ax.a_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= -2147483648;

        return this.owner.awaitSettings(this);
    }
}
