package app.capture;

import cx.c_2;

public final class SaveStoreContinuation extends c_2 {
    public Object result;
    public int label;
    public final BaseVmFragment store;

    public SaveStoreContinuation(BaseVmFragment store, ax.a_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object m(Object data) {
        result = data;
        label |= 0x80000000;
        BaseVmFragment.observeVmState(store, this);
        return bx.a_2.COROUTINE_SUSPENDED;
    }
}
