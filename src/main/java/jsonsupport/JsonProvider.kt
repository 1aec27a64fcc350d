package jsonsupport

import kotlinx.serialization.json.Json

/** The app's shared Json format: for the API converter and for cached entries. */
class JsonProvider {
    private val format: Json = Json { ignoreUnknownKeys = true }

    fun json(): Json = format

    companion object {
        private val instance = JsonProvider()

        @JvmStatic
        fun get(): JsonProvider = instance
    }
}
