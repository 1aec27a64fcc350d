/*
 * Permission event carrying a tag and a list of refused permission strings. Equality and hashing
 * cover both fields, so two instances are equal only when their tags match and their lists hold
 * the same strings in the same order.
 */
package app.permission.events

import events.PermissionEvent

class PermissionRefusalArray(private val tag: String, val refusePermission: List<String>) : PermissionEvent() {
    override fun getTag(): String {
        return tag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionRefusalArray) return false
        if (tag != other.tag) return false
        if (refusePermission != other.refusePermission) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (refusePermission.hashCode())
        return result
    }

    override fun toString(): String {
        return "JwzuhlnwaXsewydssVvaduzkav(tag=$tag, refusePermission=$refusePermission)"
    }
}
