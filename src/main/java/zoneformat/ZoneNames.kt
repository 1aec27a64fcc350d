package zoneformat

import java.util.TimeZone

object ZoneNames {
    /** The platform time zone for an id; an unknown id gives GMT. */
    fun resolve(id: String): TimeZone = TimeZone.getTimeZone(id)
}
