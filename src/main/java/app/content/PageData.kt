/*
 * Carries an optional id, title, content and updatedAt, each defaulting to null, and is serialized
 * by PageDataSerializer.
 */
package app.content

import kotlinx.serialization.Serializable

@Serializable(with = PageDataSerializer::class)
data class PageData(
    val id: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val updatedAt: Long? = null
) {
    /**
     * Lists all four fields.
     */
    override fun toString(): String =
        "GenwrqfovrcJugskzfMyziirdFpylpsrpliwmJtvkojf(id=$id, title=$title, content=$content" +
            ", gjuznGbupvkrKjbjwvbqUdlyntelRrfcnmtcti=$updatedAt)"

    companion object
}
