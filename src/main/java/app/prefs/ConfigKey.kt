/*
 * Preference keys; ComposeUtils.initPreferences writes the setup version under PreferencesSeeded.
 */
package app.prefs

enum class ConfigKey(val key: String) {
    PreferencesSeeded("preferences_seeded"),
}
