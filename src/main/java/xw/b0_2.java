/*
 * Empty subclass of a0_2 that adds no members of its own.
 */
package xw;

public class b0_2 extends a0_2 {
}
