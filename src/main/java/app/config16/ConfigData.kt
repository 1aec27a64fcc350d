/*
 * Optional display settings (text, rating, image address, flag), each with a default and encoded
 * by ConfigSerializer.
 */
package app.config16

import kotlinx.serialization.Serializable

@Serializable(with = ConfigSerializer::class)
data class ConfigData(
    val title: String? = null,
    val subtitle: String? = null,
    val rating: Double? = null,
    val imageUrl: String? = null,
    val enabled: Boolean = false,
    val footer: String? = null
) {
    /**
     * Prints a fixed label, then each property in constructor order after its own label; null
     * values print as "null".
     */
    override fun toString(): String =
        "DhcsehdqfjyFgfjveivlkzJnkpwwiowuOsjzekpxGkslbgmj(rcuustaXtissulhsdBrzocvjcfayk=" + title +
            ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=" + subtitle +
            ", vcdvvwYdpdijsjIyatsiekmlJldzexrotnv=" + rating +
            ", sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=" + imageUrl +
            ", zarzojqfIhvvwfemIbhiupuryFotyxpkzauObhem=" + enabled +
            ", ziawjxGirohYcvvgfxSdkuaastvIrccjmw=" + footer + ')'
}
