/*
 * A blank stored value triggers a scan of the APK zip at sourceDir, and whatever is found is
 * written back through dataSource.load.
 */
package app.config4

import app.storage.MarkerKey
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Returns the cached web channel value, or reads it from the APK's `META-INF/webchannel_<value>`
 * entry and caches what was found.
 */
internal suspend fun readSourceDirMarker(holder: ContextHolder): String? {
    val key = MarkerKey.WEB_CHANNEL
    // The cast requires fetch to return a String; a blank string counts as nothing stored.
    return (holder.dataSource.fetch(key) as String).takeIf { it.isNotBlank() }
        ?: run {
        var channel = ""
        val ctx = holder.context
        val info = ctx.applicationInfo
        val sourcePath = info.sourceDir
        try {
            ZipFile(sourcePath).use { file ->
                file.entries().asSequence().firstOrNull { entry ->
                    entry.name.startsWith("META-INF/webchannel")
                }?.let { entry ->
                    val parts = entry.name.split("_")
                    // The channel is everything after the first underscore, e.g.
                    // "META-INF/webchannel_ab_c" gives "ab_c"; no underscore leaves it empty.
                    if (parts.size >= 2) channel = entry.name.substring(parts[0].length + 1)
                }
            }
        } catch (e: IOException) {
            // An unreadable APK is only logged; channel stays empty.
            e.printStackTrace()
        }
        // An empty result is stored too, so the next call scans again.
        holder.dataSource.load(key, channel)
        channel.takeIf { it.isNotBlank() }
    }
}
