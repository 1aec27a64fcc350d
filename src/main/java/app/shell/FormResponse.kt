/*
 * Describes the KYC form JSON: a title and a list of fields, each with its options and validators.
 * Every property has a default, so any key may be absent; missing strings and lists decode as
 * null, and missing flags as false.
 */
package app.shell

import kotlinx.serialization.Serializable

/** The server-defined KYC form that fetchUser answers with; RemoteRepository maps it to FormField rows. */
@Serializable
data class FormResponse(val title: String? = null, val fields: List<Field>? = null) {
    @Serializable
    data class Field(
        val key: String? = null, val title: String? = null, val type: String? = null, val placeholder: String? = null,
        val value: String? = null, val isRequired: Boolean = false, val isReadOnly: Boolean = false,
        val options: List<Option>? = null, val validators: List<Validator>? = null
    )

    @Serializable
    data class Option(val value: String? = null, val label: String? = null)

    @Serializable
    data class Validator(val hint: String? = null, val pattern: String? = null)
}
