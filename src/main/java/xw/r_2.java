/*
 * Bounds helper whose a throws IndexOutOfBoundsException when toIndex exceeds size; equal values
 * pass.
 */
package xw;

public class r_2 {

    public static final void a(int toIndex, int size) {

        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
