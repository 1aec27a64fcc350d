/*
 * Permission event with a tag and refused permissions; data-class equality and hashing use both
 * fields.
 */
package app.permission.events

import events.PermissionEvent

data class PermissionRefusalList(
    private val tag: String,
    val refusePermission: List<String>
) : PermissionEvent() {
    override
    fun getTag(): String {
        return tag
    }

    override fun toString(): String {
        return "LqgarrqhKngsxzbaqrLklhliax(tag=$tag, refusePermission=$refusePermission)"
    }
}
