/*
 * A single-method test of an OkHttp MediaType; Matchers.json and ExactMatcher implement it.
 */
package media

import okhttp3.MediaType

fun interface MediaTypeMatcher {
    fun matches(contentType: MediaType): Boolean
}
