/*
 * Function object of two arguments that captures seven values when built. On invoke it passes
 * them, with the first argument cast to k_2 and an adjusted first mask, to ez.e_2.M1, then returns
 * Unit.
 */
package app.actions;

import ez.e_2;

import f1.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kx.p_2;

import q1.l_2;

public final class ContentLambda extends p_2 implements Function2 {
    public final l_2 receiver;

    public final String label;

    public final int flags;

    public final Function0 content;

    public final String description;

    public final int changed;

    public final int changed2;

    public ContentLambda(
            l_2 receiver,
            String label,
            int flags,
            Function0 content,
            String description,
            int changed,
            int changed2) {
        super(2);
        this.receiver = receiver;
        this.label = label;
        this.flags = flags;
        this.content = content;
        this.description = description;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object it) {
        // A first argument that is not a k_2, or a second that is not a Number, fails with
        // ClassCastException; the second argument's int value is read and then dropped.
        k_2 modifier = (k_2) composerArg;
        ((Number) it).intValue();

        l_2 swipeRefreshState = this.receiver;
        String url = this.label;
        int w = this.flags;
        Function0 content = this.content;
        String actionLabel = this.description;
        int mask1 = this.changed;
        int mask2 = this.changed2;

        // Sets bit 0 of the first mask before gb.a_2.p2 turns it into the value passed on, for
        // example 4 becomes 5 while 5 stays 5; changed2 is passed through unaltered.
        int upRaw = mask1 | 1;
        int updatedChanged = gb.a_2.p2(upRaw);

        e_2.M1(swipeRefreshState, url, w, content, actionLabel, modifier, updatedChanged, mask2);

        return Unit.INSTANCE;
    }
}
