/*
 * Splits an epoch-millisecond time into GMT calendar fields and wraps them in a GmtDate, which is
 * ordered by its timestamp alone. fromTimestamp reads every field from one Calendar fixed to GMT
 * and the root locale.
 */
package app.time

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

val gmtZone = TimeZone.getTimeZone("GMT")

fun fromTimestamp(epochUtilMillis: Long?): GmtDate {
  val c = Calendar.getInstance(gmtZone, Locale.ROOT)!!
  // A null argument keeps the Calendar's current time, so fromTimestamp(null) describes the
  // present moment.
  if (epochUtilMillis != null) c.timeInMillis = epochUtilMillis
  val offsetZ = c[Calendar.ZONE_OFFSET]
  val offsetD = c[Calendar.DST_OFFSET]
  // In the GMT zone both offsets are zero, so the timestamp ends up equal to the Calendar's
  // milliseconds.
  val offset = offsetZ + offsetD
  val seconds = c[Calendar.SECOND]
  val minutes = c[Calendar.MINUTE]
  val hours = c[Calendar.HOUR_OF_DAY]
  val dayOfWeekIndex = ((c[Calendar.DAY_OF_WEEK] + 7) - 2) % 7  // Calendar counts from Sunday = 1; this maps Monday to 0 and Sunday to 6
  // This relies on the enum declaring Monday first. For example, 0L falls on a Thursday,
  // DAY_OF_WEEK 5, which gives (5 + 7 - 2) % 7 = 3.
  val dayOfWeek = DayOfWeek.values()[dayOfWeekIndex]
  val dayOfMonth = c[Calendar.DAY_OF_MONTH]
  val dayOfYear = c[Calendar.DAY_OF_YEAR]
  val monthIndex = c[Calendar.MONTH] // Months are 0 based
  val month = Month.values()[monthIndex]
  val year = c[Calendar.YEAR]
  val timestamp = c.timeInMillis + offset
  return GmtDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp)
}

data class GmtDate(val seconds: Int, val minutes: Int, val hours: Int, val dayOfWeek: DayOfWeek, val dayOfMonth: Int, val dayOfYear: Int, val month: Month, val year: Int, val timestamp: Long) : Comparable<GmtDate> {
	companion object {
  		init {
      			// Computes one date when the class is loaded.
			fromTimestamp(0L) 
   		}
	}
  /**
   * Uses explicit branches instead of subtracting, because a Long difference would not fit in the
   * Int result.
   */
  override fun compareTo(other: GmtDate): Int {
    val otherTimestamp = other.timestamp
    return if (timestamp < otherTimestamp) -1 else if (timestamp == otherTimestamp) 0 else 1
  }

  override fun toString(): String =
    "GMTDate(seconds=" + seconds + ", minutes=" + minutes + ", hours=" + hours + ", dayOfWeek=" + dayOfWeek +
      ", dayOfMonth=" + dayOfMonth + ", dayOfYear=" + dayOfYear + ", month=" + month + ", year=" + year +
      ", timestamp=" + timestamp + ')'
}
