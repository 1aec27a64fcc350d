/*
 * Pairs an app name with a token, serialized through AppCredentialsSerializer; toString prints
 * both values.
 */
package app.credentials

import kotlinx.serialization.Serializable

@Serializable(with = AppCredentialsSerializer::class)
data class AppCredentials(
    val appName: String,
    val token: String
) {
    override fun toString(): String =
        "QkmgbgyiyknmQprjkazkqfOxguajdvBljgvdpXzlddofl(appName=$appName, token=$token)"

    companion object
}
