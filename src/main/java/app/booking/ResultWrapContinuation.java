/*
 * Resumes PageLoader.load(0, ...) after a suspension: m records the resumed value, sets the sign
 * bit of state, then returns the suspension marker as is or wraps any other result in ww.n_2.
 */
package app.booking;

public final class ResultWrapContinuation extends cx.c_2 {
    public Object lastResult;
    public int state;
    public final PageLoader $call;

    public ResultWrapContinuation(PageLoader pageLoader, ax.a_2 continuation) {
        super(continuation);
        this.$call = pageLoader;
    }

    @Override
    public final Object m(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        Object a = this.$call.load(0, this);
        if (a == bx.a_2.COROUTINE_SUSPENDED) {
            return a;
        }
        return new ww.n_2<>(a);
    }
}
