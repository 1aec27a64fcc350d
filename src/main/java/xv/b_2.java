/*
 * Holds one shared static a_2 instance, created when the class loads.
 */
package xv;

public abstract class b_2 {

    public static final a_2 a = new a_2();

}
