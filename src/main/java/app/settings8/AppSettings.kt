/*
 * Immutable settings record with nineteen properties. The secondary constructor copies twelve of
 * them from AppConfig and fills the other seven with fixed values. As a result, two instances
 * built from configs that agree on those twelve fields compare equal under the generated equals.
 */
package app.settings8

import app.config5.AppConfig

data class AppSettings(
    val crossRegionIp: Boolean,
    val label: String,
    val optionalFlag: Boolean?,
    val ratio: Double?,
    val enabled: Boolean,
    val i18nLastUpdateTime: Long,
    val showBanner: Boolean,
    val showPromo: Boolean,
    val note: String?,
    val code: Int,
    val partnershipUrl: String,
    val allowShare: Boolean,
    val allowExport: Boolean,
    val csEmail: String,
    val kycFirst: Boolean,
    val loginFirst: Boolean,
    val supportUrl: String,
    val expiryTime: Long,
    val _id: Int
) {
    /**
     * label, optionalFlag (false), ratio, enabled (true), note (null), code and _id (1) never
     * depend on the config passed in.
     */
    constructor(init: AppConfig) : this(
        crossRegionIp = init.crossRegionIp,
        label = "txueqx watqn",
        optionalFlag = false,
        ratio = (0.876808461089973),
        enabled = true,
        i18nLastUpdateTime = init.i18nLastUpdateTime,
        showBanner = init.showBanner,
        showPromo = init.showPromo,
        note = null,
        code = 993615590,
        partnershipUrl = init.partnershipUrl,
        allowShare = init.allowShare,
        allowExport = init.allowExport,
        csEmail = init.csEmail,
        kycFirst = init.kycFirst,
        loginFirst = init.loginFirst,
        supportUrl = init.supportUrl,
        expiryTime = init.expiryTime,
        _id = 1,
    )

    /**
     * Replaces the generated toString; several output labels differ from the property names, but
     * the values appear in declaration order, so logs must be read by position.
     */
    override fun toString(): String =
        "CsxwqoaqftmlJjoibhXhwsdjzunPqpkgbBcrplrjvu(crossRegionIp=$crossRegionIp" +
            ", mkzprcjlqfahmulcyveupscwugea=$label" +
            ", cgentblujiyarjmsgljgwgrq=$optionalFlag" +
            ", esbbacmmmyxwsqpivlchpbmievhc=$ratio" +
            ", foghevts=$enabled" +
            ", i18nLastUpdateTime=$i18nLastUpdateTime" +
            ", qcftrawpnwkCutebyamMsqbfhbfbo=$showBanner" +
            ", yrwiuclgshwfPgswfgktjmofKarih=$showPromo" +
            ", pshchjxxn=$note" +
            ", sbyrrxaqebiiribpbxgtnlezejik=$code" +
            ", partnershipUrl=$partnershipUrl" +
            ", cqdirulYxezqpNjwhdmwiCanwrdmAvnio=$allowShare" +
            ", weenjmaarvzCdgzpLrdxrFsadyntzGhbniemb=$allowExport" +
            ", csEmail=$csEmail" +
            ", kycFirst=$kycFirst" +
            ", loginFirst=$loginFirst" +
            ", uqatlryuMkpoadetulaCufnno=$supportUrl" +
            ", btzpdbjiwJlcyaOcnuymbaLhhvqhcatcIcctkz=$expiryTime" +
            ", _id=$_id)"
}
