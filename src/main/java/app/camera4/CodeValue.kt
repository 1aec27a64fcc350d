/*
 * Serializable pair of code and value strings whose serialized class and field names come from the
 * annotations rather than the Kotlin names; toString prints both fields under a different class
 * label.
 */
package app.camera4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ehkvkryzoz.heeict.fvkojwgmrx.AtechheuumPsohwzafjrmlXtypqfRcgvrvihnflmGytxnzwsroo")
data class CodeValue(
    @SerialName("fe/h9PsAQMIOydutGIVcQw==")
    val code: String,
    @SerialName("/LR2jW7dJtujN8jjW4N0OQ==")
    val value: String
) {
    override fun toString(): String =
        "AtechheuumPsohwzafjrmlXtypqfRcgvrvihnflmGytxnzwsroo(code=$code, value=$value)"
}
