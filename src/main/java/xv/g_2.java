/*
 * Closeable interface requiring H() to return an object and f0 to accept one.
 */
package xv;

import java.io.Closeable;

public interface g_2 extends Closeable {

    Object H();


    void f0(Object item);
}
