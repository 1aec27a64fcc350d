/*
 * Permission event holding only a tag, which alone decides data-class equality and hashing.
 */
package app.permission.events

import events.PermissionEvent

data class PermissionTagOnly(
    private val tag: String
) : PermissionEvent() {

    override fun getTag(): String {
        return tag
    }

    override fun toString(): String {
        return "AweiurkvOdilkltkBumzefiu(tag=$tag)"
    }
}
