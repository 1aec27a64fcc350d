/*
 * Pairs a kycProvider string with a list of any element type; toString prints both behind fixed
 * labels.
 */
package app.payment

data class KycSettings (
    val kycProvider : String,
    val items : List<*>
) {
    override fun toString(): String =
        "UkugfdnpJevjrhoxfcoJqkoicemYgrzyhqvhxpwjQblhinpodehed(kycProvider=$kycProvider, byzzcajukzDyfgdlzxveZeahsnautpufUiihfsvcsag=$items)"
}
