/*
 * Describes an entry with an optional integer key, display name and subtitle, each null by
 * default, for kotlinx.serialization. Encoding and decoding go through EntrySerializer instead of
 * a generated serializer, and toString labels the subtitle under a different name.
 */
package app.entry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EntrySerializer::class)
@SerialName("com.example.sivq.zqwqhv.jjecbe.ukjbvittk.jweetcuxor.dfnnvrco.wxpuqu.jaijxuzoo.RwvfrsZetovfwwfEuyomqyhwlirdAchpxkhlZudcipns")
data class Entry(@SerialName("dRrnYEwz18rNMKNmqpkwoA==") val key: Int? = null,
                 @SerialName("WxqiL99I7BV1aXwbKOhWSQ==") val displayName: String? = null,
                 @SerialName("sGvkANxhE2rMtTrIs0zD7A==") val subtitle: String? = null){

    override fun toString(): String =
        "RwvfrsZetovfwwfEuyomqyhwlirdAchpxkhlZudcipns(key=$key, displayName=$displayName, uapzfIjcqbirdpfKunqgmamezJcsoydhygxoz=$subtitle)"

    companion object
}
