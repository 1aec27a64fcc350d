/*
 * Immutable record of KYC settings that picks a PermissionChecker tier from two of its flags and
 * prints itself with its own fixed field labels.
 */
package app.config4

import app.media.PermissionChecker

data class KycConfig(
    val kycProvider: String,
    val enabled: Boolean,
    val active: Boolean,
    val status: Int,
    val verified: Boolean,
    val crossRegionIp: Boolean,
    val csEmail: String,
    val minLimit: Double,
    val maxLimit: Double,
    val fee: Double,
    val term: String,
    val extraFlag: Boolean
) {

    /**
     * enabled takes precedence: enabled=true gives ENABLED whatever crossRegionIp is; otherwise
     * crossRegionIp=true gives CROSS_REGION, and both false give STANDARD.
     */
    fun resolveTier(): PermissionChecker = if (enabled) PermissionChecker.ENABLED
    else {
        if (crossRegionIp) {
            PermissionChecker.CROSS_REGION
        } else PermissionChecker.STANDARD
    }

    /**
     * Replaces the generated data-class toString; every property is printed in declaration order
     * after a fixed label.
     */
    override fun toString(): String =
        "VyjzxclgnbtsBivwhosbXcqfcehtlmgbFrbdwqwldxsDfrmiijqiec(kycProvider=$kycProvider" +
            ", huslvVlkdcbangjymGmigzgMhgcbkhqayfYwlvfefmpfnt=$enabled" +
            ", aodajjLjjfkeqOvsgsjfkmCxqvdlnc=$active" +
            ", status=$status" +
            ", kjxxtToyaowyHaofuugee=$verified" +
            ", crossRegionIp=$crossRegionIp" +
            ", csEmail=$csEmail" +
            ", qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx=$minLimit" +
            ", djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt=$maxLimit" +
            ", nmyonnnnmanSopnlhCdebfc=$fee" +
            ", term=$term" +
            ", oxgzxfsiQckhuggrUyiaxqf=$extraFlag)"

}
