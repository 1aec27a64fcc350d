package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

/** Dates (dd/MM/yyyy) a date field starts with when it has no usable default. */
object DateFallback {
    /** A birthday between 18 and 80 years ago. */
    val BIRTHDAY_FALLBACK: () -> String = { format(Calendar.getInstance().apply { add(Calendar.YEAR, -Random.nextInt(18, 81)) }) }

    /** Today. */
    val DEFAULT_FALLBACK: () -> String = { format(Calendar.getInstance()) }

    private fun format(calendar: Calendar): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.time)
}
