/*
 * Sets each of three cache fields to null when its matching input text is null or empty, and
 * leaves the other fields as they are.
 */
package app.core5

import app.cache.ui.EventCache
import app.text6.TextTriple

suspend fun clearBlankFields(cache: EventCache, input: TextTriple) {
    if (input.primary.isNullOrEmpty()) {
        cache.appVersion = null
    }
    if (input.secondary.isNullOrEmpty()) {
        cache.appName = null
    }
    if (input.text.isNullOrEmpty()) {
        cache.buildModel = null
    }
}
