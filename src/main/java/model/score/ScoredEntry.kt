/*
 * An immutable entry pairing a score with a title and a key, printed under a fixed label.
 */
package model.score

data class ScoredEntry(
    val score: Double,
    val title: String,
    val key: String
) {
    override fun toString(): String =
        "NopdhjdbuixxObnzrgbvtayBuxmulvkekuFyuymrlzOnpxswia(gvlmmcmllktIhqdkyjdmokvYrumyaswtviEoeqidCabqmdv=" +
            score + ", title=" + title + ", key=" + key + ")"
}
