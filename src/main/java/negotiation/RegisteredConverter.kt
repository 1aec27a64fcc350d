package negotiation

import converters.SerializationConverter
import media.MediaTypeMatcher
import okhttp3.MediaType

/** A converter with the content type it was registered for and the matcher that picks it. */
data class RegisteredConverter(
    val converter: SerializationConverter,
    val contentType: MediaType,
    val matcher: MediaTypeMatcher
)
