/*
 * Resumes PageRepository.fetchPage after a suspension: m records the resumed value, sets the sign
 * bit of state and calls fetchPage again with itself, then returns the suspension marker as is or
 * wraps any other result in ww.n_2.
 */
package app.booking;

public final class ResultContinuation extends cx.c_2 {
    public Object lastResult;
    public int state;
    public final PageRepository this$0;

    public ResultContinuation(PageRepository dataSource, ax.a_2 continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object m(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        Object fetchPage = this.this$0.fetchPage(null, this);
        if (fetchPage == bx.a_2.COROUTINE_SUSPENDED) {
            return fetchPage;
        }
        return new ww.n_2<>(fetchPage);
    }
}
