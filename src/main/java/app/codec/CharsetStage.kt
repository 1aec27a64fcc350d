/*
 * Flow stage that decodes each incoming value using the charset, request data and channel, then
 * emits the result to next. The mode picks which decoder type the value is cast to.
 */
package app.codec

import app.codec2.TextDecoder
import app.http.RequestData
import app.http.decode.ByteDecoder
import app.http.decode.StringDecoder
import app.flow8.FlowCollector
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

class CharsetStage(
    private val next: FlowCollector<Any?>,
    private val charset: Charset,
    private val requestData: RequestData,
    private val channel: ByteReadChannel,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        /* mode 0：按 ByteDecoder 解码；其他：按 StringDecoder 解码 */
        when (mode) {
            // A value of the wrong type throws ClassCastException before any emit.
            0 -> { next.emit((value as ByteDecoder).decode(charset, requestData, channel)) }
            else -> next.emit((value as StringDecoder as TextDecoder).decode(charset, requestData, channel))
        }
    }
}
