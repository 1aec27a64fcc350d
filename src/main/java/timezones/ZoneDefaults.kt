/*
 * Holds one ZoneRegistry, created on first access of registry.
 */
package timezones

import zoneformat.ZoneRegistry

object ZoneDefaults {
    val registry: ZoneRegistry by lazy { ZoneRegistry() }
}
