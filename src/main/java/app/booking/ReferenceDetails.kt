/*
 * Serializable reference record whose three nullable fields default to null, so kotlinx decoding
 * accepts input missing any of them.
 */
package app.booking

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceDetails(
    val label: String? = null,
    val note: String? = null,
    val code: String? = null
) {
    override fun toString(): String =
        "XbrazbryAafdyoGzmieevOqloiizPwnmoaqtg(ywdrdghglnKftvnlwbjkysZrbqyev=$label, qlejynpCbzajtgAjydckzmvsSdyzp=$note, uypzypvvrhacMqrfahbkaWwrtrbpfhxvUjkjgnzcRlkdyh=$code)"
}
