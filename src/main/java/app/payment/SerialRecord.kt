package app.payment

import kotlinx.serialization.Serializable

/**
 * Property names become the encoded keys, so renaming a field changes the serialized form.
 */
@Serializable
class SerialRecord(val title: String,
                   val subtitle: String,
                   val summary: String,
                   val description: String,
                   val createdAt: Long,
                   val author: String,
                   val updatedAt: Long,
                   val category: String,
                   val tag: String)
