/*
 * Keeps values in a private SharedPreferences file under encrypted keys. The file name is the
 * encrypted text of packageInfo.toString(). Writes accept several primitive types and a string
 * set, while reads always go through getString.
 */
package app.cache.prefs

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import app.config4.BaseDataSource
import app.feed.Cipher
import app.packageinfo.PackageInfo2
import ti.DecoderSource
import ji.DataKey

class SharedPrefsStore(
    packageInfo: PackageInfo2,
    wrapper: ContextWrapper,
    val config: DecoderSource,
) : BaseDataSource(packageInfo, wrapper) {
    /**
     * The preferences file is opened on first access rather than at construction.
     */
    private val prefsLazy = lazy {
        wrapper.getSharedPreferences(prefixKey(packageInfo.toString()), Context.MODE_PRIVATE)
    }

    private val prefs: SharedPreferences
        get() = prefsLazy.value

    /**
     * A value of an unsupported type, or null, yields null, so no editor is applied and nothing is
     * written. Each supported write opens its own editor and applies it asynchronously.
     */
    override fun load(key: DataKey, value: Any?) {
        val prefKey = key.name
        when (value) {
            is String -> prefs.edit().putString(prefixKey(prefKey), value)
            is Int -> prefs.edit().putInt(prefixKey(prefKey), value)
            is Long -> prefs.edit().putLong(prefixKey(prefKey), value)
            is Float -> prefs.edit().putFloat(prefixKey(prefKey), value)
            is Boolean -> prefs.edit().putBoolean(prefixKey(prefKey), value)
            is Set<*> -> prefs.edit().putStringSet(prefixKey(prefKey), value as Set<String>)
            else -> null
        }?.apply()
    }

    override fun fetch(key: DataKey): Any? {
        val prefKey = key.name
        // Returns an empty string when the encrypted key is absent.
        return prefs.getString(prefixKey(prefKey), "")
    }

    private fun prefixKey(key: String): String {
        // Throws ClassCastException unless config is a Cipher, and the same key always needs the
        // same encrypted text to be found again.
        return (config as Cipher).encrypt(key)
    }

}
