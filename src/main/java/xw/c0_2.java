/*
 * Empty subclass of b0_2 that adds no members of its own.
 */
package xw;

public class c0_2 extends b0_2 {
}
