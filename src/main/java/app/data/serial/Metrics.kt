/*
 * Holds four Double edges plus term and unit strings, and is encoded and decoded by
 * MetricsSerializer instead of a plugin-generated serializer.
 */
package app.data.serial

import kotlinx.serialization.Serializable

@Serializable(with = MetricsSerializer::class)
data class Metrics(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
    val term: String,
    val unit: String
) {
    /**
     * The field labels match the serial element names in MetricsSerializer's descriptor, so logged
     * output lines up with the encoded keys.
     */
    override fun toString(): String =
        "CiztyuixaurHfnrzcrrIdymsorqudUiokdnpyydlgqWhanzlf(qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx=$left, " +
            "mxbjmajhbBhbextppgdXdlgbCfeddzy=$top, djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt=$right, " +
            "nmyonnnnmanSopnlhCdebfc=$bottom, term=$term, sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=$unit)"

    companion object
}
