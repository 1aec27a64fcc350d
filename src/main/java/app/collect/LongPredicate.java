/*
 * Tests a long offset together with a SelectionMode, returning a boolean.
 */
package app.collect;

public interface LongPredicate {
    boolean test(long offset, SelectionMode value);
}
