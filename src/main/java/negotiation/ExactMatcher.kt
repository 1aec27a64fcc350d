/*
 * Matches one stored content type by equality, unlike the family test in Matchers.json.
 */
package negotiation

import media.MediaTypeMatcher
import okhttp3.MediaType

/** Matches only [contentType] itself. */
class ExactMatcher(private val contentType: MediaType) : MediaTypeMatcher {
    override fun matches(contentType: MediaType): Boolean = contentType == this.contentType
}
