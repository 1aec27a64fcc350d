/*
 * Defines an IllegalStateException whose message comes from a plain string, a failed body's class,
 * or a URL with its cause.
 */
package app.util4

import app.content.ContentBody

class StreamException : IllegalStateException {

    constructor(message: String, errorCode: Int) : super(message)

    constructor(body: ContentBody) : super("Failed to write body: ${body::class}")

    constructor(type: Int, url: String, e: Throwable) : super(
        when (type) {
            // Only type 3 adds the parse prefix; any other type uses the bare URL as the message.
            3 -> "Fail to parse url: $url"
            else -> url
        }, e
    )

    companion object {
        const val DEFAULT_CODE = 0
    }
}
