/*
 * Re-enters HomeViewModel.syncSettings after a suspension: m stores the resumed value in result,
 * sets the sign bit of state and returns whatever syncSettings returns, without wrapping it.
 */
package app.booking;

public final class PipelineContinuation extends cx.c_2 {
    public HomeViewModel first;
    public HomeViewModel second;
    public Object result;
    public int state;
    public final HomeViewModel this$0;

    public PipelineContinuation(HomeViewModel homeViewModel, ax.a_2 continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.syncSettings(this);
    }
}
