package app.permission.events

/**
 * Equal when the tag and the refused permissions match in the same order.
 */
data class PermissionRefusalList(
    private val tag: String,
    val refusePermission: List<String>
) : TransitionKey() {
    override
    fun getTag(): String {
        return tag
    }

    override fun toString(): String {
        return "LqgarrqhKngsxzbaqrLklhliax(tag=$tag, refusePermission=$refusePermission)"
    }
}
