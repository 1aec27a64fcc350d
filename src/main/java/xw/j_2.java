/*
 * Values view over a g_2 map: size and containsValue delegate to O, and iteration wraps O's entry
 * iterator in z1.h0_2 with argument 2.
 */
package xw;

import java.util.Iterator;

public final class j_2 extends b_2 {
    public final g_2 O;

    public j_2(g_2 map) {
        super();
        this.O = map;
    }

    @Override
    public final int c() {
        return this.O.size();
    }

    @Override
    public final boolean contains(Object value) {
        return this.O.containsValue(value);
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = this.O.entrySet().iterator();
        return new z1.h0_2(entries, 2);
    }
}
