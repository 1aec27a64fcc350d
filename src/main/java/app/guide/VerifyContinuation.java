/*
 * Keeps a suspended SuspendFunction call's resume state. m records the incoming value in result,
 * then re-invokes source with null and this object so the function proceeds from where it stopped.
 */
package app.guide;

import app.image.SuspendFunction;

public final class VerifyContinuation extends cx.c_2 {
    public int label;
    public Object result;
    public final SuspendFunction source;

    public VerifyContinuation(SuspendFunction suspendFunction, ax.a_2 continuation) {
        super(continuation);
        this.source = suspendFunction;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
