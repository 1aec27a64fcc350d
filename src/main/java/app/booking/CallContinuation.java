/*
 * Resumes ConfigRepository.fetchConfig after a suspension: m stores the resumed value, sets the
 * sign bit of state and calls fetchConfig again with itself, then returns the suspension marker
 * unchanged or wraps any other result in ww.n_2.
 */
package app.booking;

public final class CallContinuation extends cx.c_2 {
    public Object lastResult;
    public int state;
    public final ConfigRepository $call;

    public CallContinuation(ConfigRepository configRepository, ax.a_2 continuation) {
        super(continuation);
        this.$call = configRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        Object a = this.$call.fetchConfig(null, this);
        if (a == bx.a_2.COROUTINE_SUSPENDED) {
            return a;
        }
        return new ww.n_2<>(a);
    }
}
