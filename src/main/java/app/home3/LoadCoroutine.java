package app.home3;

import cx.c_2;

public final class LoadCoroutine extends c_2 {
    public Object result;
    public int label;
    public final MoneyRepository delegate;

    public LoadCoroutine(MoneyRepository delegate, ax.a_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object m(Object data) {
        result = data;
        label |= 0x80000000;
        Object value = delegate.loadMoneyTotal(null, null, this);
        if (value == bx.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ww.n_2<>(value);
    }
}
