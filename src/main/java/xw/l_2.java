/*
 * AbstractList base routing size() to c() and remove(int) to d(index); subclasses supply both
 * methods, and whatever d returns becomes remove's result.
 */
package xw;

import java.util.AbstractList;
import java.util.List;

public abstract class l_2 extends AbstractList implements List, lx.c_2 {
    public abstract int c();

    public abstract Object d(int index);

    @Override
    public final Object remove(int index) {
        return this.d(index);
    }

    @Override
    public final int size() {
        return this.c();
    }
}
