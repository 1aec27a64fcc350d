package matchers

import media.MediaTypeMatcher

object Matchers {
    /** application/json and every application/...+json type. */
    val json = MediaTypeMatcher { it.type == "application" && (it.subtype == "json" || it.subtype.endsWith("+json")) }
}
