package app.feed

import helper.ReaderHelper
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import source.DecoderSource

class ValueReader(private val values: Map<String?, Any?>, private val decryptor: DecoderSource) {
    private val helper = ReaderHelper()

    fun decode(value: String): String = decryptor.decrypt(value)

    fun getBoolean() = getRaw(decode("")) as Boolean?
    fun getLabel() = getRaw(decode("")) as String?
    fun getString() = getRaw(decode("")) as String?
    fun getDate(): String? {
        val inputFormat: DateFormat = SimpleDateFormat("", Locale.US)
        val outputFormat: Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        return try {
            (values[decode("")] as? String)?.let { outputFormat.format(inputFormat.parse(it)!!.time) }
        } catch (e: Exception) {
            null
        }
    }

    fun toMap() = values.mapNotNull { it.value?.let { t -> (it.key ?: "") to t.toString() } }.filter { it.first.isNotEmpty() }.toMap()

    infix fun getRaw(key: String) = values[key]
}
