package app.display2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = DisplayInfoSerializer::class)
data class DisplayInfo(
    val label: String,
    val density: String,
    val densityDpi: Int,
    val scaledDensity: Double,
    val orientation: Int,
    val widthPixels: Int,
    val heightPixels: Int,
    val width: Int,
    val height: Int,
    val xdpi: Double,
    val ydpi: Double,
    val pixelRatio: Double,
    val model: String,
    val refreshRate: Int,
    val timestamp: Long,
    val modes: List<Any?>,
) {
    override fun toString(): String =
        "UeywjqljrAdfzsqVoazlixmizlUvecydnxTmxotqyy(pvcacnVqftjufkybJydynsYvtfushwxaAxdfwvxjpvp=$label, density=$density, densityDpi=$densityDpi, scaledDensity=$scaledDensity, jumcawjkSytdcvobloqQzkrcqyclwsfZdrmxJknoyhu=$orientation, widthPixels=$widthPixels, heightPixels=$heightPixels, width=$width, height=$height, aunrryHlnwcdqsIkxmvlmksLjbfyotuql=$xdpi, gqiclipkzqJfwybuyXuzsxcejxzjMyswlpk=$ydpi, pnxurZhdyzaqbuKqcreinhyyUoeynqunWevpfefojd=$pixelRatio, wufrhdhnJrydntaiGzdeeixNfspqih=$model, refreshRate=$refreshRate, mqfhzyLxbytjtwrhzYmxgphhsyb=$timestamp, jtucubCtyxzxeqmictVvtbuenxzygJrglrgLtyvovrcbwgc=$modes)"

    companion object {
        // Only the list field needs its own serializer; the others are primitives.
        @JvmField
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, ListSerializer(String.serializer()))
    }
}
