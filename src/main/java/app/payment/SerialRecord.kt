/*
 * Nine-field record serialized by PaymentSerializer. A second constructor used for decoding takes
 * a bitmask of the fields seen plus nullable values. The file-level suppressions and opt-in let
 * that constructor call the library-internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.payment

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * PaymentSerializer handles both encoding and decoding, and its descriptor is also passed into the
 * missing-field error.
 */
@Serializable(with = PaymentSerializer::class)
class SerialRecord(val title: String,
                   val subtitle: String,
                   val summary: String,
                   val description: String,
                   val createdAt: Long,
                   val author: String,
                   val updatedAt: Long,
                   val category: String,
                   val tag: String) {
    // Used when decoding; all nine bits of seen must be set, else decoding fails.
    constructor(seen: Int, title: String?, subtitle: String?, summary: String?, description: String?, createdAt: Long,
                author: String?, updatedAt: Long, category: String?, tag: String?) : this(
        title.also { if (seen and 511 != 511) throwMissingFieldException(seen, 511, PaymentSerializer.descriptor) }!!,
        subtitle!!, summary!!, description!!, createdAt, author!!, updatedAt, category!!, tag!!)
}
