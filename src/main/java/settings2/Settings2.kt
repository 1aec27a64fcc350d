/*
 * Holds a flat settings record that can be built from an AppItem. The secondary constructor copies
 * the item's active, enabled, deleted and flagged values and its filename. It takes status from
 * ConfigRegistry when that value is present, sets _id to 1 and fills every other field with a
 * fixed constant.
 */
package settings2

import config.ConfigRegistry
import items.AppItem

data class Settings2(
    val isActive: Boolean,
    val isEnabled: Boolean,
    val status: Int,
    val isDeleted: Boolean,
    val optionalFlag: Boolean?,
    val rating: Double?,
    val downloadCount: Int?,
    val desc: String,
    val filename: String,
    val source: String?,
    val weight: Double,
    val isFlagged: Boolean,
    val _id: Int
) {

    constructor(it: AppItem): this(
        it.isActive,
        it.isEnabled,
        ConfigRegistry.get().value ?: it.status,
        it.isDeleted,
        false,
        0.23515118420616954,
        162467404,
        "OK TXV HJQJZQ KGX",
        it.filename,
        "tlngh oeivxm",
        0.03938737075493948,
        it.isFlagged,
        1
    )

    /**
     * Lists every property in declaration order, under labels that differ from the property names
     * except for status and _id.
     */
    override fun toString(): String =
        "RsxmliehwlPqbgnjedudqRaalsohcJqgsmsuvpOzbwuzyvq(gzfpmdhrBfszbPabczfulNktaqaWdrfkyudpbgq=$isActive" +
            ", sxzldmjgzuldJirvztZuxse=$isEnabled" +
            ", status=$status" +
            ", kjxxtToyaowyHaofuugee=$isDeleted" +
            ", wcuznushbfpajyysuxo=$optionalFlag" +
            ", ecamaes=$rating" +
            ", ldktmuealaodstdbk=$downloadCount" +
            ", cftnwvfybwl=$desc" +
            ", pycaoohcvuMarncuyztNmvxinumbbxMfansiamenQethafhld=$filename" +
            ", xvzjwgjjojpvjcbb=$source" +
            ", maftrdiqmiivuzintwpvipgolavn=$weight" +
            ", ntndeimwxrSkptfjeDdeioumRnhnclyUqehfa=$isFlagged" +
            ", _id=$_id)"

}
