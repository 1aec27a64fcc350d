package app.capture;

import app.permissions.ItemAction;

import kotlin.Unit;

import wi.UiEvent;

public final class ItemCollector implements wx.g_2 {
    public final int kind;
    public final BaseVmFragment store;

    public ItemCollector(BaseVmFragment store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object a(Object event, ax.a_2 completion) {
        switch (kind) {
            case 0:
                return collect((UiEvent) event, completion);
            default:
                return collect((UiEvent) event, completion);
        }
    }

    public final Object collect(UiEvent event, ax.a_2 completion) {
        int kind = this.kind;
        BaseVmFragment store = this.store;
        switch (kind) {
            case 0:
                store.renderState(event);
                return Unit.a;
            default: {
                Object unit;
                if (event instanceof ItemAction) {
                    unit = store.onItemAction((ItemAction) event);
                    if (unit == bx.a_2.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else {
                    store.renderState(event);
                }
                unit = Unit.a;
                return unit;
            }
        }
    }
}
