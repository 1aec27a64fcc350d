/*
 * Holds a twelve-field record whose serialization is routed to RecordSerializer instead of a
 * plugin-generated serializer. Decoding enters through the secondary constructor, which builds the
 * object through the primary constructor and then rejects it if any field's presence bit is clear.
 */
package app.model.info

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RecordSerializer::class)
data class Record(
    val _id: Long,
    val label: String,
    val link: String,
    val path: String,
    val fileSize: Long,
    val version: Int,
    val checksum: String,
    val etag: String,
    val attempts: Int,
    val priority: Int,
    val contentType: String,
    val _status: Int
) {
    // Used by RecordSerializer; seen holds one bit per decoded field and all 12 are required.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        _id: Long,
        label: String,
        link: String,
        path: String,
        fileSize: Long,
        version: Int,
        checksum: String,
        etag: String,
        attempts: Int,
        priority: Int,
        contentType: String,
        _status: Int
    ) : this(_id, label, link, path, fileSize, version, checksum, etag, attempts, priority, contentType, _status) {
        // 0xfff keeps the low twelve bits, one per field. For example, a seen value of 0x7ff lacks
        // bit 11 (0x800, _status) and fails this check.
        if (4095 != (seen and 0xfff)) {
            // Passes both masks and the descriptor so the exception can name the absent elements.
            throwMissingFieldException(seen, 4095, RecordSerializer.descriptor)
        }
    }

    companion object
}
