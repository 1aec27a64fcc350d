/*
 * Read-only ListIterator over a d_2 list that starts at a checked index and keeps its cursor in
 * the inherited field P; add and set always throw. previous steps P back by one and reads R at
 * that position.
 */
package xw;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class e_2 extends l0.o_2 implements ListIterator {
    public final d_2 R;

    public e_2(d_2 list, int index) {
        super(7, list);
        this.R = list;
        d_2.a_2 companion = d_2.O;
        int size = list.size();
        companion.getClass();
        // d_2.a_2.b checks index against the list size before the cursor is set.
        d_2.a_2.b(index, size);
        this.P = index;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.P > 0;
    }

    @Override
    public final int nextIndex() {
        return this.P;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Example: with P at 3, previous sets P to 2 and returns R.get(2); previousIndex then
            // reports 1.
            int index = this.P - 1;
            this.P = index;
            return this.R.get(index);
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor sits at the start.
        return this.P - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
