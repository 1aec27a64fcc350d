/*
 * Holds one immutable record of sixteen values: two text identifiers, a count and ratio, three
 * sizes, an offset and limit, three scale factors, a tag, a level, a timestamp and a list of
 * arbitrary items. As a data class it gets equality, hashing, copy and component functions over
 * every constructor property, while its string form is written by hand below.
 */
package model3

/**
 * No field is validated, so negative sizes, empty strings or an empty items list are kept as
 * given; use copy to derive a changed record.
 */
data class ItemRecord(
    val code: String,
    val label: String,
    val count: Int,
    val ratio: Double,
    val width: Int,
    val height: Int,
    val depth: Int,
    val offset: Int,
    val limit: Int,
    val scaleX: Double,
    val scaleY: Double,
    val scaleZ: Double,
    val tag: String,
    val level: Int,
    val timestamp: Long,
    val items: List<Any>
) {
    // String form uses the stored labels rather than the property names.
    override fun toString(): String =
        "KbxpmhqwqjyoSdjkypuwptvQaxobmlowfCdlcfelmnzdGdcicpzi(jqzsvcgytrusGtyndftamUkhrfwu=$code" +
            ", azgirfoIsyvalzzRisrougHdtoqoOqsnqovt=$label" +
            ", jkrcyjxsjErgxzsdatbrOikpktxnnfNqqbby=$count" +
            ", dfjghkobWfgtlcllcyPkjxbegUxtjrctppew=$ratio" +
            ", muhzufeAzjrhyiRhmprzxr=$width" +
            ", mxrmvnptazdpYmdbpalxnYwofheumfozhYxhxlqygw=$height" +
            ", tlskmzekrqMulsagQxzfbkUqrkgRkhoam=$depth" +
            ", oqwuhojvmNyuzjekhLxeemgqrbmpzKnyfoymc=$offset" +
            ", cynnikimBsbcaaNubobjrsnsalUnwgmtopx=$limit" +
            ", baumbPzmqwjlncdyBmwpdltacwOnwah=$scaleX" +
            ", ukpcodmvrnVskdsbwzirhsCgrtjygvDdybezf=$scaleY" +
            ", phmeltdyzxhJvcznKkshzugmjoPglyix=$scaleZ" +
            ", dgxfizbhwyqjAuabiBohwiXemxgzcsekfiVeadowgxyv=$tag" +
            ", uvsyujtbnZrlyxksbayGkjzctdUucfxmdxtbtaXrapxoxpct=$level" +
            ", somvbxIamzxVrqrzopFezyaeQwkqk=$timestamp" +
            ", dekxisfdfIrvnjapykwtoNwekuwnh=$items)"
}
