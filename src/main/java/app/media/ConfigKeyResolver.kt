package app.media

import app.core.AppServices
import app.payment.ContextModule

/** Decodes a fixed prefix and a given key and joins the results. */
class ConfigKeyResolver(
    val config:
        ContextModule,
) {
    /**
     * Decodes the fixed prefix and [key] and returns both, concatenated.
     */
    fun resolveKey(key: String): String =
        config.javaClass.let {
            // Prefix and key are decoded separately, so each must be valid encoded input on its
            // own.
            AppServices.stringCodec().decode(ENCODED_PREFIX) + AppServices.stringCodec().decode(key)
        }

    private companion object {
        const val ENCODED_PREFIX = "awMdhMrIrz3m6/mQg93Stw=="
    }
}
