/*
 * Permission event that carries just a tag; equality and hashing depend on that tag alone.
 */
package app.permission.events

import events.PermissionEvent

data class PermissionTagSecond(
    private val tag: String
) : PermissionEvent() {

    override fun getTag(): String {
        return tag
    }

    override fun toString(): String {
        return "PwylxrcskAkcpmuvclpHkhxkuhn(tag=$tag)"
    }
}
