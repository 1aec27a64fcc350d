package app.paging

import android.content.SharedPreferences
import app.prefs.ConfigKey

open class ComposeUtils {
    companion object {
        /** Marks [prefs] as set up with the given setup version. */
        @JvmStatic
        fun initPreferences(prefs: SharedPreferences, version: Int) {
            prefs.edit().putInt(ConfigKey.PreferencesSeeded.key, version).apply()
        }
    }
}
