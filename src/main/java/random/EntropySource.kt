package random

import java.security.SecureRandom

/** Random bytes for ids: ten a call, the 80 random bits of a ULID. */
class EntropySource {
    private val random = SecureRandom()

    fun nextBytes(): ByteArray = ByteArray(10).also { random.nextBytes(it) }

    companion object {
        val instance = EntropySource()
    }
}
