package app.capture;

import app.collect.DispatchingCollector;

import cx.c_2;

public final class CollectFlowCoroutine extends c_2 {
    public Object result;
    public int label;
    public wx.g_2 flow;
    public final DispatchingCollector source;

    public CollectFlowCoroutine(DispatchingCollector source, ax.a_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object m(Object data) {
        result = data;
        label |= 0x80000000;
        return source.collect(null, this);
    }
}
