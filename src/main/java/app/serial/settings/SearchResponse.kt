/*
 * A serializable response holding a name, a list of QueryRequest items and a tag. All three are
 * nullable and default to null, so absent fields decode as null. Each property's key on the wire
 * is its fixed serial name, not its Kotlin name.
 */
package app.serial.settings

import app.query.QueryRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("gahrqrxr.bvgkewnu.splnrhrb.bimofct.tzoyzvkgq.bloogiv.racqwzyfd.WybjvvqncuUurapmgxLwcagjbssdwzxHfxriohNznlfmb")
data class SearchResponse(
    @SerialName("s49pXbMIOfmlvM/K1Pif3w==")
    val name: String? = null,
    @SerialName("26fM7mJIWAyDd2VUiqj68A==")
    val items: List<QueryRequest>? = null,
    @SerialName("bw/DtZ1RzeQb0+WMGSvXjQ==")
    val tag: String? = null,
) {
    /**
     * The output uses fixed labels instead of the property names.
     */
    override fun toString(): String =
        "WybjvvqncuUurapmgxLwcagjbssdwzxHfxriohNznlfmb(mvficYrmrrKqescvrbkgeAkeazDjlvuae=" + name +
            ", nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=" + items +
            ", nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm=" + tag + ")"
}
