/*
 * A LinkBase subtype with a single text string; NoteSerializer rebuilds it through the
 * mask-checking constructor, and callers create it from one string.
 */
package app.link

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NoteSerializer::class)
class Note : LinkBase {
    val text: String

    // Used by NoteSerializer; both elements are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, baseText: String?, text: String?) : super(baseText) {
        // Mask 3 means both elements were read; for example, a mask of 1 fails here before text is
        // touched.
        if(3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, NoteSerializer.descriptor)
        }
        this.text = text!!
    }

    /**
     * text also becomes the value passed to LinkBase.
     */
    constructor(text: String) : super(text) {
        this.text = text
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Note) return false
        if(text != other.text) return false
        return true
    }

    /**
     * Based on text only, consistent with equals.
     */
    override fun hashCode() = text.hashCode()

    override fun toString() = "CluplopxgsXqqoligbgUvysothn(rldhshEnkimyjKpfeaa=$text)"

    companion object
}
