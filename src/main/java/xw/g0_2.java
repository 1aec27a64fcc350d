/*
 * Empty subclass of f0_2 that adds no members of its own.
 */
package xw;

public class g0_2 extends f0_2 {
}
