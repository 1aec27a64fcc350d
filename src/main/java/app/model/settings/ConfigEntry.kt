/*
 * Holds one settings entry's flag, display texts, integer priority and tags as read-only values.
 */
package app.model.settings

internal class ConfigEntry(
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val summary: String,
    val priority: Int,
    val label: String,
    val note: String,
    val tags: List<String>,
)
