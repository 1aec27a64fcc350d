/*
 * Holds a provider name string and an untyped list of providers, compared field by field.
 */
package app.kyc

data class KycProviderConfig(
    val kycProvider: String,
    val providers: List<Any>
) {
    override fun toString(): String =
        "IgehzxdhhhYcjvvonqkAcwmrnjmubnaPfxxwjwsjDenrktgwlw(kycProvider=$kycProvider, byzzcajukzDyfgdlzxveZeahsnautpufUiihfsvcsag=$providers)"
}
