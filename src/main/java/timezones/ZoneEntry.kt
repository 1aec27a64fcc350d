package timezones

/** A time zone, known by its id. */
data class ZoneEntry(val id: String)
