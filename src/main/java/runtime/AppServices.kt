/*
 * Wraps a plain string as a KeyString map key through toKey.
 */
package runtime

import util.KeyString

object AppServices {
    fun toKey(key: String): KeyString = KeyString(key)
}
