/*
 * AbstractSet base whose size() forwards to the abstract c().
 */
package xw;

import java.util.AbstractSet;
import java.util.Set;

public abstract class n_2 extends AbstractSet implements Set, lx.f_2 {
    public abstract int c();

    @Override
    public final int size() {
        return this.c();
    }
}
