/*
 * Holds the serializable description of one media rendition: its URL, timestamps, size,
 * dimensions, frame rate, bitrate, codec, resolution, MIME type, channel count and default flag.
 * The class is a Kotlin data class, so equality, hashing and copy cover all sixteen properties.
 * The custom toString writes every property value in declaration order, each after a fixed key.
 */
package app.config18

import kotlinx.serialization.Serializable

@Serializable
data class MediaFormat(
    val id: Long,
    val url: String,
    val createdAt: Long,
    val updatedAt: Long,
    val expiresAt: Long,
    val ratio: Double,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val frameRate: Double,
    val bitrate: Double,
    val codec: String,
    val resolution: String,
    val mimeType: String,
    val channelCount: Int,
    val isDefault: Boolean,
) {
    /**
     * Only resolution is labelled with its own property name; the other fifteen values sit after
     * fixed keys, so a logged string cannot be matched back to properties by name.
     */
    override fun toString(): String =
        "XvkfkkzzyzjlpLlmjlzdgWyfgpmZcwnrvmlrwxJuuzrzzwece(_id=$id" +
            ", ekdppfdgWqgnihTwvdg=$url" +
            ", jmyjuyxhlbCgvgjvNoofylblljmuFmogcuYhnpflny=$createdAt" +
            ", ghnosihtiuEpffjlratPgdowMagzrc=$updatedAt" +
            ", bobatgkEjdnxnLwzqbfuvmuRscwzsnrCexxhlyn=$expiresAt" +
            ", fobtknTbujwstFyivewjxPwbszoi=$ratio" +
            ", yfmjonrnogEqhamanmzenAxmwzluywnrCwlernfocnXuglqtlkz=$fileSize" +
            ", oqwuhojvmNyuzjekhLxeemgqrbmpzKnyfoymc=$width" +
            ", cynnikimBsbcaaNubobjrsnsalUnwgmtopx=$height" +
            ", jkijhciTzzvsfmhxXocngo=$frameRate" +
            ", avepqlizteLhzpuroLvubfx=$bitrate" +
            ", mgbigwPrznskCdxgtrldvbLvbxxyncpfhAvrykdhvivm=$codec" +
            ", resolution=$resolution" +
            ", ozggsqnTysimhsraxfaGafsuUeyvbxicwgTjxsnryrpd=$mimeType" +
            ", asdnbVdjjePxfsvs=$channelCount" +
            ", eyxokssQtyqjljqjkSnmzieomkgvwChhvbVfyzaxcli=$isDefault)"

    companion object
}
