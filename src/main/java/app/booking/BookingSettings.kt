/*
 * Immutable booking settings record; equality and copy cover all eleven properties, including the
 * untyped lists and map, whose elements' equals decides data-class equality.
 */
package app.booking

data class BookingSettings(
    val enabled: Boolean,
    val items: List<Any>,
    val timestamp: Long,
    val title: String,
    val attributes: Map<Any, Any>,
    val tags: List<Any>,
    val options: List<Any>,
    val history: List<Any>,
    val summary: String,
    val remark: String,
    val reference: String
) {
    /**
     * Embeds each collection through its own toString, so output length grows with items, history
     * and the rest.
     */
    override fun toString(): String =
        "NpehnphHkbhhzzxolFsliyxwjjhjSnublzcycjuoaFkdpmbz(bmjmzpNnlcnbzkVsdbfmczchfj=$enabled, ejhnneshWhjgtxwAtiyukrpp=$items, ooynohoslNyxiimepZrukopgogggXuxlmsy=$timestamp, wzpipjKnwsjrsvQdhah=$title, bekmrrkwqxzTnydedcpinEgwdrGyjhhIrotgne=$attributes, aihcsnnelGxgxrqHlzztbasdyuAfdwtzj=$tags, mmpguskkvejQleioyEcfkyuviva=$options, utrjsnzNilpgeilXepceadcmdc=$history, pycaoohcvuMarncuyztNmvxinumbbxMfansiamenQethafhld=$summary, ovtroIqtcoGzqucxicyeirFocpiyzftkj=$remark, ggpdijIbvabgAhnvpkdnu=$reference)"
}
