package app.capture;

import cx.c_2;

public final class LoadUserContinuation extends c_2 {
    public Object result;
    public int label;
    public final PanCaptureController source;

    public LoadUserContinuation(PanCaptureController source, ax.a_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object m(Object data) {
        result = data;
        label |= 0x80000000;
        Object value = source.runCapture(null, this);
        if (value == bx.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ww.n_2<>(value);
    }
}
