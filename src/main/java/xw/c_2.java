/*
 * Read-only Iterator driven by the state field O: hasNext calls the subclass's c() for a new
 * element only when none is pending, and next hands out P, then resets O so the following hasNext
 * fetches again. O is set to Failed before c() runs, so if c() throws, every later hasNext throws
 * IllegalArgumentException.
 */
package xw;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class c_2 implements Iterator, lx.a_2 {

    /**
     * Holds the element most recently produced by c(); it is only meaningful while O reports a
     * pending value.
     */
    public Object P;

    /**
     * Starts as NotReady, so the first hasNext asks c() for an element.
     */
    public x0_2 O = x0_2.NotReady;

    public abstract void c();

    @Override
    public final boolean hasNext() {
        boolean notFailed = O != x0_2.Failed;
        if (!notFailed) {
            String message = "Failed requirement.";
            throw new IllegalArgumentException(message.toString());
        } else {
            boolean hasValue;
            // Ordinal 0 counts as a pending value and ordinal 2 as exhausted; any other state
            // triggers a fetch.
            switch (O.ordinal()) {

                case 2:

                    hasValue = false;

                    break;

                case 0:

                    hasValue = true;

                    break;

                default:

                    // Marked Failed first so a c() that throws leaves the iterator failed; c()
                    // must set O, to Ready after storing P, or to another state to end iteration.
                    O = x0_2.Failed;

                    // the subclass sets the state to Ready when it produced a value
                    c();

                    if (O == x0_2.Ready) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }

                    break;
            }

            return hasValue;
        }
    }

    @Override
    public final Object next() {
        // next calls hasNext itself, so it works without a prior hasNext call.
        boolean hasValue = hasNext();
        if (!hasValue) {
            throw new NoSuchElementException();
        } else {
            // Resetting to NotReady makes the next hasNext call c() again, so each value is
            // returned only once.
            O = x0_2.NotReady;

            return P;
        }
    }

    @Override
    public final void remove() {

        throw new UnsupportedOperationException("Operation is not supported for read-only collection");

    }
}
