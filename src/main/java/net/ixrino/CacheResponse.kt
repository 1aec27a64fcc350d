/*
 * Holds the metadata of a cached HTTP response (request sent time, response received time, whether
 * a TLS handshake took place, and the headers) and stores it as newline-separated text. One
 * constructor takes these values from a live OkHttp Response. The other parses the text that
 * writeTo produces, so both must keep the same field order. Cache-Control and Content-Type are
 * parsed from the headers only when first read.
 */
package net.ixrino

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class CacheResponse {
    /**
     * Parsed on first read without locking, so concurrent first reads are not coordinated.
     */
    val lazyFirst by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(headers)
    }
    val lazySecond by lazy(LazyThreadSafetyMode.NONE) {
        // Null when the Content-Type header is absent or cannot be parsed as a media type.
        headers["Content-Type"]?.toMediaTypeOrNull()
    }

    val sentAtMillis: Long
    val receivedAtMillis: Long
    val isHttps: Boolean
    val headers: Headers


    /**
     * Reads an entry in the format written by [writeTo]: the sent and received times, the HTTPS flag,
     * the number of header lines and one "name: value" line per header.
     */
    constructor(source: BufferedSource) {
        sentAtMillis = source.readUtf8LineStrict().toLong()
        receivedAtMillis = source.readUtf8LineStrict().toLong()
        // Any positive number reads as HTTPS, while writeTo only ever writes 1 or 0.
        isHttps = source.readUtf8LineStrict().toInt() > 0
        val headersLineCount = source.readUtf8LineStrict().toInt()
        val headersBuilder = Headers.Builder()
        for (i in 0 until headersLineCount) {
            val line = source.readUtf8LineStrict()
            // Splitting at the first colon keeps colons inside values, so "Date: 12:00" gives the
            // name "Date".
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            headersBuilder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        headers = headersBuilder.build()
    }


    constructor(response: Response) {
        sentAtMillis = response.sentRequestAtMillis
        receivedAtMillis = response.receivedResponseAtMillis
        // A non-null handshake means the response arrived over TLS.
        isHttps = response.handshake != null
        headers = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentAtMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedAtMillis).writeByte('\n'.code)
        sink.writeDecimalLong((if (isHttps) 1 else 0).toLong()).writeByte('\n'.code)
        // The count lets the reader know exactly how many header lines follow.
        sink.writeDecimalLong(headers.size.toLong()).writeByte('\n'.code)
        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i))
            sink.writeUtf8(": ")
            sink.writeUtf8(headers.value(i))
            sink.writeByte('\n'.code)
        }
    }
}
