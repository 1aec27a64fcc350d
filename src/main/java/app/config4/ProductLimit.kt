/*
 * Holds optional product bounds and statistics, with every field nullable and defaulting to null.
 * ProductLimitSerializer decodes it by passing a bit mask of seen fields to the secondary
 * constructor, which nulls every field whose bit is clear.
 */
package app.config4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ProductLimitSerializer::class)
data class ProductLimit(
    val productId: Long? = null,
    val name: String? = null,
    val category: String? = null,
    val max: Double? = null,
    val min: Double? = null,
    val average: Double? = null,
    val peak: Double? = null,
    val floor: Double? = null
) {

    // Used when decoding; `seen` has a bit set for each decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        productId: Long?,
        name: String?,
        category: String?,
        max: Double?,
        min: Double?,
        average: Double?,
        peak: Double?,
        floor: Double?
    ) : this(
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, ProductLimitSerializer.descriptor)
            throw NullPointerException()
        } else if ((seen and 1) == 0) {
            // Each field has its own bit, from 1 for productId to 128 for floor, and a clear bit
            // gives null. For example, seen = 6 keeps name and category and nulls the other six.
            null
        } else {
            productId
        },
        if ((seen and 2) == 0) null else name,
        if ((seen and 4) == 0) null else category,
        if ((seen and 8) == 0) null else max,
        if ((seen and 16) == 0) null else min,
        if ((seen and 32) == 0) null else average,
        if ((seen and 64) == 0) null else peak,
        if ((seen and 128) == 0) null else floor
    )

    /**
     * Lists all eight fields in declaration order, some under fixed labels instead of property
     * names.
     */
    override fun toString(): String {
        return "UaasuipehfUixszktsjkbjKbduazmgwvZxixvwlwuCytukwepgxyqk(productId=" + productId +
            ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=" + name + ", ifjuywntxelBaowyGhxeebrn=" + category +
            ", max=" + max + ", min=" + min + ", njyokaihGjknufbtZuxvijdxzhrVghowsdndh=" + average +
            ", mfbtnlhvQgxioxsLlivuhpSvshlswegoZmbwfhfvjwds=" + peak + ", kttuzxqdHrvpdRjtvqozlwTtscglk=" + floor + ")"
    }

    companion object
}
