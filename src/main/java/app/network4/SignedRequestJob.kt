/*
 * Builds one signed detail request and sends it through the repository's API client, returning the
 * client's Result unchanged.
 */
package app.network4

import app.core.AppServices
import app.database.CertificateChain
import app.sync6.RemoteDataSource

class SignedRequestJob(private val repository: RemoteRepository, private val name: String, private val id: String) {

    suspend fun run(): Result<Any?> {
        // Read once so the signature base and the request carry the same timestamp.
        val timestamp = System.currentTimeMillis()
        val uid = repository.storage.getOrCreateUuid()
        // Concatenated with no separator, in the order device id, name, timestamp.
        val base = "$uid$name$timestamp"

        val key = AppServices.secrets().get("Bg/n95wxlbJn4THfBeF+jhvKIlIoxCYG/ieX7FSEPiYQqyl4vcQ9EDduRF8zGJRa")
        // Signature: digest of the digested request data followed by the key
        val sig = CertificateChain.digest(CertificateChain.digest(base) + key)

        val instructionsOnly = "".takeIf { it.isNotBlank() }
        // The cast throws ClassCastException if the API client is not a RemoteDataSource.
        return (repository.api as RemoteDataSource).fetchDetails(
            id = id,
            name = name,
            distinctId = uid,
            instructionsOnly = instructionsOnly,
            timestamp = timestamp,
            sig = sig,
        )
    }

}
