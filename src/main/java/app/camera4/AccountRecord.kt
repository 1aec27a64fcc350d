package app.camera4

import kotlinx.serialization.Serializable

@Serializable
data class AccountRecord(
    val bankAccount: String? = null,
    val nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb: Long? = null
) {
    /**
     * Both fields are nullable and print as "null" when unset; the prefix and the long field name
     * are printed exactly as written.
     */
    override fun toString(): String =
        "OlwpjtlaahgizFurjagtJbqzevjawdRouamqUrjefgdmue(bankAccount=" + bankAccount +
            ", nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb=" + nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb + ")"
}
