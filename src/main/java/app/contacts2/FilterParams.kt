/*
 * Holds six optional filter values (four numeric bounds and two strings), each defaulting to null,
 * and is encoded and decoded by FilterParamsSerializer. The bitmask constructor takes the
 * serializer's presence mask, so any field that was not read during decoding becomes null whatever
 * value is passed for it.
 */
package app.contacts2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = FilterParamsSerializer::class)
data class FilterParams(
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val minArea: Double? = null,
    val maxArea: Double? = null,
    val term: String? = null,
    val category: String? = null
) {
    // Used by the serializer; each bit of seen marks a decoded field, missing ones become null.
    constructor(
        seen: Int,
        minPrice: Double?,
        maxPrice: Double?,
        minArea: Double?,
        maxArea: Double?,
        term: String?,
        category: String?
    ) : this(
        if ((seen and 1) == 0) null else minPrice,
        if ((seen and 2) == 0) null else maxPrice,
        if ((seen and 4) == 0) null else minArea,
        if ((seen and 8) == 0) null else maxArea,
        if ((seen and 0x10) == 0) null else term,
        if ((seen and 0x20) == 0) null else category
    ) {
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, FilterParamsSerializer.descriptor)
        }
    }

    /**
     * The class label here matches the last segment of the serial name in FilterParamsSerializer's
     * descriptor, and every field except term is printed under a label that differs from its
     * property name.
     */
    override fun toString(): String =
        "WmrnyjveotqvQiwawhirmrDesdlyJtwvqihyYukgra(qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx=$minPrice, mxbjmajhbBhbextppgdXdlgbCfeddzy=$maxPrice, djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt=$minArea, nmyonnnnmanSopnlhCdebfc=$maxArea, term=$term, sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=$category)"

    companion object
}
