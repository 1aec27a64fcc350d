/*
 * Formats and reformats date strings with SimpleDateFormat in the US locale. formatTimestamp
 * formats a number after a config check decides whether it needs converting; parseWithPatterns
 * tries several input patterns and rewrites the first match into an output format, returning the
 * input unchanged when nothing parses.
 */
package app.ui.actions2

import app.config19.ConfigLambda
import app.config8.DateFormats
import java.text.DateFormat
import java.text.SimpleDateFormat

object DateParser {
    /**
     * A null pattern uses the ISO format; the formatter is built outside the try, so only failures
     * in the checks or formatting return null.
     */
    fun formatTimestamp(s: String?, l: Long): String? {
        val gt13 = ConfigLambda.variant28
        val scale = ConfigLambda.variant29
        val format: java.text.Format =
            if (s != null) SimpleDateFormat(s, java.util.Locale.US) else DateFormats.getIsoDateFormat()
        return try {
            // variant28 decides whether l is used as-is; otherwise variant29 converts it before
            // formatting.
            val timestamp = if (gt13(l) as Boolean) l else scale(l)
            format.format(timestamp) as String
        } catch (e: Exception) {
            null
        }
    }

    fun parseWithPatterns(s: String, patterns: Array<String>, sdFormat: DateFormat = DateFormats.getIsoDateFormat()): String {
        // Every pattern is tried and failures are dropped, so a value with a space between date
        // and time fails the first pattern and parses with the second.
        val results = patterns.mapNotNull { pattern ->
            try {
                SimpleDateFormat(pattern, java.util.Locale.US).parse(s)
            } catch (e: Exception) {
                null
            }
        }
        val date = results.firstOrNull()
        return if (date != null) sdFormat.format(date) as String? ?: s else s
    }

    val DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
    /**
     * Read by ActionLambdas kind 9, which casts its value to DecimalFormat.
     */
    val RUPEE_FORMAT_LAZY = app.util5.decodedValue

    fun parseDefault(s: String): String =
        parseWithPatterns(s, DATE_PATTERNS.toTypedArray(), DateFormats.dateTimeFormat.value as DateFormat)
}
