/*
 * Empty subclass of e0_2 that adds no members of its own.
 */
package xw;

public class f0_2 extends e0_2 {
}
