/*
 * AbstractCollection base whose size() forwards to the abstract c(), so subclasses implement c
 * instead.
 */
package xw;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class k_2 extends AbstractCollection implements Collection, lx.b_2 {
    public abstract int c();

    @Override
    public final int size() {
        return this.c();
    }
}
