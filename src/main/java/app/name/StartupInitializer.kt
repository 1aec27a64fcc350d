/*
 * In prepare, installs build-specific certificates and settings into AppServices, creates or
 * reuses the process-wide EventCache, then makes it the controller and initializes AppServices.
 * appId, settings and appKey are created lazily from the config on first access. prepare reads
 * appId and appKey, so both are built by then.
 */
package app.name

import android.content.ContextWrapper
import app.cache.ui.EventCache
import app.cache.ui.LaunchServicesCoroutine
import app.database.CertificateChain
import app.dispatch.DispatchLambda
import app.feed.ConnectionAddress
import app.model.item.ListItem
import app.startup2.AppBootstrap
import cacheconfig.CacheConfig
import config.AppConfig
import coroutines.Coroutines
import services.AppServices

class StartupInitializer(base: ContextWrapper, cfg: AppConfig) : AppBootstrap(base, cfg) {

    companion object {
        @JvmField
        val lock = Any()
    }

    val appId by lazy { cfg.prefixedNameSupplier() }
    val settings by lazy { DispatchLambda(cfg) }
    val appKey by lazy { ConnectionAddress(cfg, this) }

    override fun prepare() {
        AppServices.buildCertificates = CertificateChain.forBuild(config.buildCode)
        AppServices.buildSettings = AppServices.settingsFor(config.buildCode)

        val sdkInit = CacheConfig(
            config.buildCode,
            appId,
            appKey,
            config.debug
        )
        val sdkConfig = ListItem(
            config.buildCode,
            appId,
            appKey,
            config.debug
        )
        // Holding EventCache.lock makes the check and the creation atomic. Concurrent prepare
        // calls therefore share one instance and launch its services only once.
        val cacheLock = EventCache.lock
        // Create the shared cache once and start its services when it is first made
        val eventCache = synchronized(cacheLock) {
            EventCache.instance ?: EventCache(sdkInit, context).also { cache ->
                EventCache.instance = cache
                Coroutines.launch(cache.scope(), null, 0, LaunchServicesCoroutine(cache, context, null), 3)
            }
        }
        // The controller is assigned before AppServices.initialize runs.
        AppServices.controller = eventCache
        AppServices.initialize(context, sdkConfig)

    }
}
