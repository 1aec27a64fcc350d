package app.media

import app.booking.ConfigRepository
import app.bootstrap2.SdkFacade
import app.locale.LocaleRepository
import services.AppServices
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
            AppServices.cipher().decrypt(ENCODED_PREFIX) + AppServices.cipher().decrypt(key)
        }

    /** Refreshes the remote string table of the stored language. */
    suspend fun refresh(): Result<Map<String, String>> {
        val sdk = SdkFacade.requireSdk()
        val name = LocaleRepository::class.java.name
        val repository = sdk.services[name] as? LocaleRepository
            ?: (sdk.createService(name) as LocaleRepository).also { sdk.services[name] = it }
        return repository.syncLocales()
    }

    /** Loads the app's remote configuration, from the cache when it holds one. */
    suspend fun loadRemoteConfig() = run {
        val sdk = SdkFacade.requireSdk()
        val name = ConfigRepository::class.java.name
        val repository = sdk.services[name] as? ConfigRepository
            ?: (sdk.createService(name) as ConfigRepository).also { sdk.services[name] = it }
        repository.loadConfig("com.dorsanix.sivq")
    }

    private companion object {
        const val ENCODED_PREFIX = "awMdhMrIrz3m6/mQg93Stw=="
    }
}
