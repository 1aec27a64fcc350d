/*
 * Keeps installation identifiers in a private SharedPreferences file whose name is decrypted when
 * the store is created. One shared instance is created lazily. Each identifier is read first and
 * is only generated or looked up when the stored value is empty, then written back through
 * saveValue.
 */
package identity

import android.content.Context
import android.content.SharedPreferences
import app.bootstrap2.SdkFacade
import prefs.PrefKeys
import services.AppServices

/**
 * Datenobjekt für relevante Identifikatoren der Geräteinstallation ( String )
 */
class IdentityStore {
    companion object {
        @JvmField
        var instance: IdentityStore? = null

        @JvmStatic
        fun getInstance(): IdentityStore = instance ?: synchronized(this) {
            instance ?: IdentityStore().also { instance = it }
        }
    }
    val prefs: SharedPreferences = SdkFacade.requireSdk()
        .requireContext().getSharedPreferences(
            SdkFacade.requireSdk().mode.let {
                try {
                    // The preferences file name is decrypted here; if that throws, a fixed
                    // fallback name is used so the store still opens.
                    AppServices.crypto().decrypt("ZLlUoq8rJmH5Z6YSeTgBdUTSbmpgvJN7+OqwLbvUgKaiwYZnm5rOo7xc6IW/4USq")
                } catch (ex: Exception) {
                    "00000000-0000-0000-0000-000000000000"
                }
            }, Context.MODE_PRIVATE
        )
    /**
     * Missing keys read as an empty string, which callers treat as not yet set.
     */
    fun readString(key: PrefKeys) = prefs.getString(key.keyName(), "")!!
    fun getOrCreateUuid(): String {
        val key = PrefKeys.INSTALLATION_UUID
        return readString(key).ifEmpty {
            java.util.UUID.randomUUID().toString().also { saveValue(key, it) }
        }
    }
    /**
     * Geräte-ID über den TelephonyManager; leer, wenn sie nicht ermittelt werden kann.
     */
    fun getOrCreateDeviceId(): String {
        val key = PrefKeys.DEVICE_ID
        return readString(key).ifEmpty {
            // Any failure returns an empty string without saving, so the lookup is tried again on
            // the next call.
            try {
                val deviceInfo = AppServices.components().deviceInfo()
                val telephonyManager = deviceInfo.telephonyManager.value
                deviceInfo.idReader.readId(telephonyManager)
                    .also { saveValue(key, it) }
            } catch (ex: Exception) {
                ""
            }
        }
    }
    fun getStoredIdentifier() = readString(PrefKeys.IDENTIFIER)
    fun putInt(key: app.prefs.ConfigKey, value: Int) = prefs.edit().putInt(key.key, value).apply()
    fun getStoredAlias() = readString(PrefKeys.LANGUAGE)
    fun saveStringSet(value: Set<String>) {
        saveValue(PrefKeys.STRING_SET, value)
    }
    /** Speichert Identifikator, Alias etc. */
    fun saveValue(key: PrefKeys, value: Any?) {
        // Only these six types are written; any other value, including null, matches else and
        // nothing is stored.
        when (value) {
            is Int -> prefs.edit().putInt(key.keyName(), value)
            is String -> prefs.edit().putString(key.keyName(), value)
            is Long -> prefs.edit().putLong(key.keyName(), value)
            is Boolean -> prefs.edit().putBoolean(key.keyName(), value)
            is Float -> prefs.edit().putFloat(key.keyName(), value)
            is Set<*> -> prefs.edit()
                .putStringSet(key.keyName(), value as Set<String>)
            else -> null
        }.let { it?.apply() }
    }
}
