/*
 * Initializer that reads a text file of colon-separated lines into a key-to-value map and turns
 * that map into MemoryStats. readLines supplies the lines, readRawValues splits them, and
 * toMemoryStats renames and scales the values before handing them to MemoryValues.read for every
 * MemoryStats argument. The alias map and the activity manager are each built lazily, once, on
 * first use.
 */
package app.booking

import android.app.ActivityManager
import android.content.Context
import app.core3.BaseInitializer
import memory.MemoryValues
import stats.MemoryStats
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ProcMemoryReader : BaseInitializer() {
    /**
     * Deferred until first use, so context is read then rather than at construction.
     */
    private val activityManager by lazy { context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    val memoryInfo = ActivityManager.MemoryInfo()
    private val keyAliases: Map<String, String> by lazy { keyAliasMap() }

    fun readRawValues(): Map<String, String> {
        return try {
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            val lines = readLines()
            // Later lines with the same key replace earlier ones. split cuts at every colon and
            // only the first two pieces are kept, so "a: 1: 2" maps "a" to "1".
            lines.associate {
                val (key, value) = it.split(":").let { parts ->
                    parts[0].trim() to parts[1].trim()
                }
                key to value
            }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun readLines(): List<String> = try {
        // The path comes from emojiCompat. Only IOException is caught here, so a null emojiCompat
        // throws to the caller.
        val path = emojiCompat!!.p("")
        BufferedReader(FileReader(path), 8192).use { reader -> reader.lineSequence().toList() }
    } catch (e: IOException) {
        emptyList()
    }

    fun toMemoryStats(map: Map<String, String>): MemoryStats {
        // Only keys with a non-empty alias are kept; parsed values are scaled by 1024
        val scaledValues = map.filterKeys { key -> !keyAliases[key].isNullOrEmpty() }
            .map { (k, v) ->
                val value = try {
                    // For example, "12" becomes 12288. Text that is not a whole number yields 0,
                    // and values above Long.MAX_VALUE / 1024 wrap around.
                    v.replace("", "", true).trim().toLong() * 1024
                } catch (e: Exception) {
                    0L
                }
                (keyAliases[k] ?: k) to value
            }.toMap()
        // Each argument is produced by MemoryValues.read over the same scaled map.
        return MemoryStats(
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
            MemoryValues.read(emojiCompat, "", scaledValues),
        )
    }

    companion object {
        @JvmStatic
        fun getOrZero(key: String, map: Map<String, Long>): Long {
            // Absent keys count as zero, so callers never see null.
            return map[key] ?: 0L
        }
    }
}
