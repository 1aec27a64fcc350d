/*
 * Subclass of d_2 built with 128 whose t() allocates a new 4096-byte array on every call.
 */
package xv;

public final class a_2 extends d_2 {
    public a_2() {
        super(128);
    }


    @Override
    public final Object t() {
        return new byte[4096];
    }

}
