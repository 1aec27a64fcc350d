/*
 * Exposes one read-only value of any type, possibly null.
 */
package values

interface ValueHolder {
    val value: Any?
}
