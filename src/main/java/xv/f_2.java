/*
 * Abstract g_2 base whose close() does nothing, so subclasses need not implement it.
 */
package xv;

public abstract class f_2 implements g_2 {

    @Override
    public final void close() {
    }

}
