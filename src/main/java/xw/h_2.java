/*
 * Key view over a g_2 map: size and membership both delegate to P, and iteration wraps P's entry
 * iterator in z1.h0_2 with argument 1.
 */
package xw;

import java.util.Iterator;

public final class h_2 extends o_2 {
    public final g_2 P;

    public h_2(g_2 map) {
        super();
        this.P = map;
    }

    @Override
    public final int c() {
        return this.P.size();
    }

    @Override
    public final boolean contains(Object element) {
        return this.P.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = this.P.entrySet().iterator();
        return new z1.h0_2(entries, 1);
    }
}
