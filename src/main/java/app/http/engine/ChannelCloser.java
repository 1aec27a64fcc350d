/*
 * Function1 callback that calls a() on the t0_2 handle it was built with. Both $r8$classId
 * branches do the same thing, so the result does not depend on the Throwable argument.
 */
package app.http.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kx.p_2;

import tx.t0_2;

public final class ChannelCloser extends p_2 implements Function1 {
    public final int $r8$classId;
    public final t0_2 $$this$peek;

    public ChannelCloser(t0_2 handle, int i) {
        super(1);
        this.$r8$classId = i;
        this.$$this$peek = handle;
    }

    @Override
    public final Object invoke(Object next) {
        // A non-Throwable argument fails this cast with ClassCastException, while null passes it.
        Throwable it = (Throwable) next;
        int i = this.$r8$classId;
        t0_2 handle = this.$$this$peek;
        switch (i) {
            case 0:
                handle.a();
                return Unit.INSTANCE;
            default:
                handle.a();
                return Unit.INSTANCE;
        }
    }
}
