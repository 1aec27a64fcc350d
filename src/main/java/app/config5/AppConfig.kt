/*
 * Holds nineteen configuration values, and AppConfigSerializer reads and writes them; both the
 * @Serializable(with) annotation and the companion serializer() point to that serializer.
 * loginFirst is the only property with a default (true), and it is also the only field the
 * serializer lets input omit.
 */
package app.config5

import app.text5.StringTriple
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * 应用配置数据类
 * 
 * 包含应用运行时的各种配置信息
 */
@Serializable(with = AppConfigSerializer::class)
data class AppConfig(
    val i18nLastUpdateTime: Long,
    val showBanner: Boolean,
    val showPromo: Boolean,
    val partnershipUrl: String,
    val allowShare: Boolean,
    val allowExport: Boolean,
    val csEmail: String,
    val sdkProvider: StringTriple,
    val crossRegionIp: Boolean,
    val kycFirst: Boolean,
    val loginFirst: Boolean = true,
    val csContactNumber: String,
    val indexH5Url: String,
    val csWhatsApp: String,
    val csServiceTime: String,
    val enableTracking: Boolean,
    val supportUrl: String,
    val expiryTime: Long,
    val enabled: Boolean
) {
    /**
     * Replaces the data-class toString, printing several fields under labels that differ from
     * their property names; these labels are the same strings the serializer's descriptor
     * registers as serial names, so the output matches encoded keys.
     */
    override fun toString(): String =
        "ZgzzhpwycZhppgnsgtwzyiDuutvciyxirkBzkhqdZnxvkldu(i18nLastUpdateTime=$i18nLastUpdateTime" +
            ", qcftrawpnwkCutebyamMsqbfhbfbo=$showBanner" +
            ", yrwiuclgshwfPgswfgktjmofKarih=$showPromo" +
            ", partnershipUrl=$partnershipUrl" +
            ", cqdirulYxezqpNjwhdmwiCanwrdmAvnio=$allowShare" +
            ", weenjmaarvzCdgzpLrdxrFsadyntzGhbniemb=$allowExport" +
            ", csEmail=$csEmail" +
            ", sdkProvider=$sdkProvider" +
            ", crossRegionIp=$crossRegionIp" +
            ", kycFirst=$kycFirst" +
            ", loginFirst=$loginFirst" +
            ", csContactNumber=$csContactNumber" +
            ", indexH5Url=$indexH5Url" +
            ", csWhatsApp=$csWhatsApp" +
            ", csServiceTime=$csServiceTime" +
            ", uwfqpmyaxxDldkdgqFsreeoJnexlh=$enableTracking" +
            ", dlkugKxtslqPcwsvdftTnjbloZkllo=$supportUrl" +
            ", btzpdbjiwJlcyaOcnuymbaLhhvqhcatcIcctkz=$expiryTime" +
            ", wsxguyoQugrbtHjvbyvfsnfVbitpvsftMoclsslvewv=$enabled)"

    companion object {
        fun serializer(): KSerializer<AppConfig> = AppConfigSerializer
    }
}
