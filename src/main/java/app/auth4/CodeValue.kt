/*
 * Holds two required strings, code and value, which are serialized through CodeValueSerializer and
 * printed by a custom toString.
 */
package app.auth4

import kotlinx.serialization.Serializable

@Serializable(with = CodeValueSerializer::class)
data class CodeValue(
    val code: String,
    val value: String
) {
    override fun toString(): String =
        "QfqynfrszpfOttwidRinwiqmwCbytzxtebtAjrinxvh(code=$code, value=$value)"

    companion object;
}
