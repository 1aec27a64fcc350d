/*
 * Loads the app config from ConfigCache when a decodable entry exists; otherwise it fetches the
 * config remotely, maps it to AppConfig and stores its JSON back in the cache. The cache slot
 * depends only on cacheKey, while key is used only for the remote fetch. Fetch or mapping failures
 * come back as a failed Result, and nothing is stored.
 */
package app.booking

import cache.ConfigCache
import app.config5.AppConfig
import jsonsupport.JsonProvider
import kotlinx.serialization.builtins.nullable
import app.text5.StringTriple
import remote.RemoteConfig

internal suspend fun ConfigRepository.loadCachedConfig(
    key: String
): Result<AppConfig> {

    // 1) Try cache first; a blank or undecodable entry counts as a miss
    val cached: AppConfig? = synchronized(ConfigCache) {
        val json = ConfigCache.entries.get("" + cacheKey.key) as String?
        if (json != null) {
            val format = JsonProvider.get().json()
            try {
                if (!json.isBlank()) {
                    // With the nullable serializer, a stored JSON null also decodes to null and so
                    // counts as a miss.
                    format.decodeFromString(AppConfig.serializer().nullable, json)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
    cached?.let {
        return Result.success(it)
    }

    // 2) Fetch from remote; map to domain; persist on success
    return dataSource.fetchSingle(key)
        .mapCatching { be ->
            mapToAppConfig(be)
        }
        .onSuccess { domain ->
            val format = JsonProvider.get().json()
            val json = format.encodeToString(AppConfig.serializer(), domain)
            // Runs only on success, so a failed fetch leaves the cache as it was.
            ConfigCache.responseCookie(cacheKey, json)
        }
}

private fun mapToAppConfig(be: RemoteConfig): AppConfig {
    val prov = be.sdkProvider
    // A null sdkProvider yields three "NONE" strings.
    val sdk: StringTriple = StringTriple(
        prov?.label ?: "NONE",
        prov?.detail ?: "NONE",
        prov?.note ?: "NONE",
    )

    // crossRegionIp, kycFirst and loginFirst pass through unchanged. For example, a null
    // extraTimestamp gives expiryTime 60, and a null i18nLastUpdateTime gives -1.
    return AppConfig(
        // Missing remote values fall back to defaults
        i18nLastUpdateTime = be.i18nLastUpdateTime ?: -1L,
        showBanner = be.nbfc ?: false,
        showPromo = be.partnership ?: false,
        partnershipUrl = be.partnershipUrl ?: "",
        allowShare = be.showPermission ?: false,
        allowExport = be.showTermAndCondition ?: false,
        csEmail = be.csEmail ?: "",
        sdkProvider = sdk,
        crossRegionIp = be.crossRegionIp,
        kycFirst = be.kycFirst,
        loginFirst = be.loginFirst,
        csContactNumber = be.csContactNumber ?: "",
        indexH5Url = be.indexH5Url ?: "",
        csWhatsApp = be.csWhatsApp ?: "",
        csServiceTime = be.csServiceTime ?: "",
        enableTracking = be.scanOcrSupport ?: false,
        supportUrl = be.csFacebook ?: "",
        expiryTime = be.extraTimestamp ?: 60L,
        enabled = be.extraFlag ?: false,
    )
}
