package zoneformat

/** The time zones the platform knows. */
class ZoneRegistry
