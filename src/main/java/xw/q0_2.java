/*
 * Empty class with no members.
 */
package xw;

public class q0_2 {
}
