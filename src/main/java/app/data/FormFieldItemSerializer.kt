/*
 * Declares AppInfo for kotlinx.serialization with fixed serial names on the class and on each
 * property, so the encoded keys are those strings and not the Kotlin names.
 */
package app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin properties can be renamed without changing the format, but editing a SerialName changes
 * it; passKey and termsVersion may be missing when decoding, while isChecked has no default and
 * must be present.
 */
@Serializable
@SerialName("com.dorsanix.sivq.pyinyl.XrcxypavzildqTguhhebjtivvBevhbfDwwacuGjiyadj")
data class AppInfo(
    @SerialName("VPGD0qGTOdaZN/GzHRvKZg==")
    val appName: String,
    @SerialName("V59b6/j7QJylCjSlaiFbBg==")
    val osName: String,
    @SerialName("YWWrJdi2GfQADfxfxyU3FQ==")
    val deviceModel: String,
    @SerialName("ixNIxxB4ngdJtqAPLjwUfg==")
    val deviceBrand: String,
    @SerialName("zEID6wkXHvzhNJj6OqfqTg==")
    val space: String,
    @SerialName("4kziyErtzimzT0j5l5TEKg==")
    val extra: String,
    @SerialName("OIeee9YzFIFXtjlWWfiC3g==")
    val passKey: Long? = null,
    @SerialName("oe7A2kqvxkEaGls0OIzpdw==")
    val termsVersion: Long? = null,
    @SerialName("XAuxSZjN+fJ+wRKHwGCG2Q==")
    val isChecked: Boolean,
)
