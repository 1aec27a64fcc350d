/*
 * Immutable holder of fifteen configuration values: a base URL, an SDK key, counts, rates, value
 * bounds, limits, flags and a timestamp.
 */
package app.config14

class ConfigSnapshot(
    val baseUrl: String,
    val sdkKey: String,
    val primaryCount: Int,
    val secondaryCount: Int,
    val primaryRate: Double,
    val secondaryRate: Double,
    val tertiaryRate: Double,
    val minValue: Int,
    val maxValue: Int,
    val label: String,
    val primaryLimit: Int,
    val secondaryLimit: Int,
    val enabled: Boolean,
    val timestamp: Long,
    val active: Boolean,
)
