/*
 * Holds a nine-field record that is encoded and decoded by ProfileSerializer. The companion array
 * supplies the only child serializer that has to be built, the one for the list of string pairs.
 * Both ProfileSerializer.deserialize and ProfileSerializer.serialize read slot 0 of that array,
 * while the other slots stay null because the serializer names those serializers directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model11

import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.internal.StringSerializer
import app.data.serial.Metrics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = ProfileSerializer::class)
data class Profile(
    val items: List<Pair<String, String>>,
    val title: String,
    val description: String,
    val author: String,
    val category: String,
    val tag: String,
    val pinned: Boolean,
    val link: String,
    val meta: Metrics
) {
    companion object {
        /**
         * Slots follow constructor and descriptor index order, and only index 0 is filled, so code
         * that reads any other slot gets null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(ArrayListSerializer(PairSerializer(StringSerializer, StringSerializer)), null, null, null, null, null, null, null, null)
    }

    /**
     * Prints the element names registered in ProfileSerializer's descriptor rather than the Kotlin
     * property names, so the output lines up with those names.
     */
    override fun toString(): String =
        "UqetbimiVdkqpltpXkmafdjgcaJnybtkdngyywLhleoivcv(uofzcrmcuuOpuzjzfvbrrtMxdvcugynQfxirzTwpcytwrvmsc=" + items +
            ", nenkqttvbmglNmkupGlbxacxxuvxzTatrrfpmbvJsaamhh=" + title + ", thelksZdviogivvAeqsmvy=" + description +
            ", jjnitXswnxemuqYqddfivySlrpunqvsgd=" + author + ", nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm=" + category +
            ", mvficYrmrrKqescvrbkgeAkeazDjlvuae=" + tag + ", tunyzuaquvZeykbpdqedoqQbclamcms=" + pinned +
            ", xzyanwovgjXxtxmOefttakvflIlpdmmbrVwktn=" + link + ", hlzasoofJcojybLpcurqpiGxbemrlgprpl=" + meta + ")"
}
