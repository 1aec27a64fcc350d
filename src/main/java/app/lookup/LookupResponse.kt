/*
 * Every property defaults to null, so an answer that lacks keys at any level of nesting can still
 * be built, as long as the decoder honours defaults.
 */
package app.lookup

import kotlinx.serialization.Serializable

/** Answer of ApiService.lookup, with the fields MapResponseCoroutine reads; any may be missing. */
@Serializable
class LookupResponse(
    val code: String? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val address: String? = null,
    val status: String? = null,
    val count: Int? = null,
    val sections: List<Section>? = null
) {
    /**
     * Sections follow the same rule: each of their properties is optional and defaults to null.
     */
    @Serializable
    class Section(val name: String? = null, val score: Double? = null, val fields: List<Field>? = null)

    @Serializable
    class Field(val key: String? = null, val label: String? = null, val value: String? = null, val type: String? = null)
}
