/*
 * Holds the backend configuration that the hand-written RemoteConfigSerializer decodes. The
 * defaults here must match the ones that serializer seeds for crossRegionIp, kycFirst and
 * loginFirst.
 */
package remote

import kotlinx.serialization.Serializable

/** The backend's app config; every field may be absent, and ConfigRepository fills defaults. */
@Serializable(with = RemoteConfigSerializer::class)
data class RemoteConfig(
    val i18nLastUpdateTime: Long? = null,
    val nbfc: Boolean? = null,
    val partnership: Boolean? = null,
    val partnershipUrl: String? = null,
    val showPermission: Boolean? = null,
    val showTermAndCondition: Boolean? = null,
    val csEmail: String? = null,
    val sdkProvider: SdkProvider? = null,
    val crossRegionIp: Boolean = false,
    val kycFirst: Boolean = false,
    val loginFirst: Boolean = true,
    val csContactNumber: String? = null,
    val indexH5Url: String? = null,
    val csWhatsApp: String? = null,
    val csServiceTime: String? = null,
    val scanOcrSupport: Boolean? = null,
    val csFacebook: String? = null,
    val extraTimestamp: Long? = null,
    val extraFlag: Boolean? = null,
) {
    /**
     * SdkProvider also uses a hand-written serializer, in which each of its three strings is
     * optional.
     */
    @Serializable(with = RemoteConfigSerializer.SdkProviderSerializer::class)
    data class SdkProvider(val label: String? = null, val detail: String? = null, val note: String? = null) {
        companion object {
            fun serializer(): kotlinx.serialization.KSerializer<SdkProvider> = RemoteConfigSerializer.SdkProviderSerializer
        }
    }

    /**
     * serializer() hands out RemoteConfigSerializer, so RemoteConfig.serializer() returns that
     * object. The constructor's parameter order fixes the element indices that the serializer
     * decodes and rebuilds by position.
     */
    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<RemoteConfig> = RemoteConfigSerializer
    }
}
