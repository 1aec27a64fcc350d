package app.i18n

import app.constants.EncodedConstants
import app.storage2.LanguagePrefs
import identity.IdentityStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The remote text table of the stored language, as RemoteText reads it. */
object LocaleRepository {
    @Volatile
    var languageMap: Map<String, String> = emptyMap()

    private val mutex = Mutex()

    private val helper = EncodedConstants()

    fun getHelper(): EncodedConstants = helper

    /**
     * Loads the stored language's table from its preferences; when none is stored yet, it is
     * fetched first (app.locale.LocaleRepository.syncLocales).
     */
    suspend fun ensureLanguageLoaded() {
        mutex.withLock {
            if (languageMap.isNotEmpty()) return
            val alias = IdentityStore.getInstance().getStoredAlias().ifEmpty { "en" }
            val prefs = (LanguagePrefs.instance ?: synchronized(LanguagePrefs) {
                LanguagePrefs.instance ?: LanguagePrefs().also { LanguagePrefs.instance = it }
            }).prefsByLang[alias] ?: return
            if (prefs.all.isEmpty()) app.locale.LocaleRepository().syncLocales()
            languageMap = prefs.all.mapValues { it.value.toString() }
        }
    }
}
