/*
 * Abstract t_2 subclass declaring a constant V that its static block sets to zero.
 */
package xv;

import kx.t_2;

public abstract class c_2 extends t_2 {

    public static final int V;

    static {
        V = 0;
    }

}
