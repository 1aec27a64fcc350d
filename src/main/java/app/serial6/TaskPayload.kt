/*
 * Serializable pair of an optional name and a boolean flag, handled by PayloadSerializer with
 * defaults null and false.
 */
package app.serial6

import kotlinx.serialization.Serializable

@Serializable(with = PayloadSerializer::class)
data class TaskPayload(
    val name: String? = null,
    val flag: Boolean = false
) {
    override fun toString(): String =
        "EwvjlpymQelarrqVdlzyvwzaAzmefyRvqgfrtjm(name=$name, kmleolsotpaOqiymnyrUdhjixorflw=$flag)"

    companion object
}
