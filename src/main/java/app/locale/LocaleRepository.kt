package app.locale

import app.storage2.LanguagePrefs
import app.cache.CacheService
import app.di.AppComponent
import identity.IdentityStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefKeys
import remote.ApiClient
import java.util.concurrent.TimeUnit

/**
 * Repository that fetches remote localization data
 * and stores it in SharedPreferences.
 */
class LocaleRepository : CacheService {

    // ---- Dependencies -----------------------------------------------

    private val prefsStore: LanguagePrefs
    private val settings: IdentityStore
    private val api: ApiClient
    private val dispatcher: CoroutineDispatcher

    init {
        // The second null check inside the lock keeps two threads from each creating a
        // LanguagePrefs.
        prefsStore = LanguagePrefs.instance ?: synchronized(LanguagePrefs) {
            LanguagePrefs.instance ?: LanguagePrefs().also { LanguagePrefs.instance = it }
        }
        settings = IdentityStore.getInstance()
        val appComp = AppComponent.instance
        api = appComp.apiClient()
        dispatcher = Dispatchers.IO
    }

    // ---- Public functions ----------------------------------------------

    /**
     * Syncs localization data for the current
     * active language.
     *
     * Steps:
     * 1. Resolve alias from settings
     * 2. Fetch remote localization data
     * 3. Store in locale-specific prefs
     * 4. Record sync timestamp
     *
     * @return the result of the remote fetch.
     */
    suspend fun syncLocales(): Result<Map<String, String>> {
        val storedAlias = settings.getStoredAlias()

        // An empty stored alias falls back to "en".
        val alias = storedAlias.ifEmpty { "en" }

        // The fetch and the prefs writes run on Dispatchers.IO.
        return withContext(dispatcher) {
            val result = api.fetchByKey(alias)
            result.onSuccess { localeMap ->
                val preferences = prefsStore.prefsByLang[alias]
                // With no prefs for this alias, nothing is stored, yet the sync time below is
                // still saved.
                if (preferences != null) {
                    val editor = preferences.edit()
                    // The clear is committed first, so keys missing from the new map do not
                    // survive.
                    editor.clear().commit()
                    // Dots in keys become underscores, so "a.b" is stored as "a_b".
                    localeMap.forEach { entry ->
                        editor.putString(entry.key.replace(".", "_"), entry.value)
                    }
                    editor.commit()
                }

                val ts: Long = System.currentTimeMillis()
                // Stored in whole seconds. For example, 5_999 ms becomes 5.
                val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(ts)

                settings.saveValue(PrefKeys.LastLocaleSync, seconds)
            }
            // A failed fetch is returned unchanged, with no prefs or timestamp written.
            result
        }
    }

}
