package app.capture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kx.p_2;

import q1.ScreenHost;

import s00.Store;

import v1.StyleSpec;

public final class ScreenContentAction extends p_2 implements Function2 {
    public final ScreenHost host;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final List items;
    public final Store store;
    public final StyleSpec style;
    public final jx.c_2 scope;
    public final int changed;
    public final int changedSecondary;

    public ScreenContentAction(ScreenHost host, int flags, String title, String subtitle, String hint, List items,
            Store store, StyleSpec style, jx.c_2 scope, int changed, int changedSecondary) {
        super(2);
        this.host = host;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.items = items;
        this.store = store;
        this.style = style;
        this.scope = scope;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
    }

    @Override
    public final Object H(Object composerValue, Object changedValue) {
        f1.k_2 composer = (f1.k_2) composerValue;
        ((Number) changedValue).intValue();
        hd.b_2.l(host, flags, title, subtitle, hint, items, store, style, scope, composer,
                gb.a_2.p2(changed | 1), changedSecondary);
        return Unit.a;
    }
}
