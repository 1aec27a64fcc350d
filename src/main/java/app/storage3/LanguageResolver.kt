package app.storage3

import identity.IdentityStore
import java.util.Locale

/** The language dependency the session view models receive. */
class LanguageResolver {
    // The stored app language, named in that language.
    fun languageName(): String {
        val locale = Locale(IdentityStore.getInstance().getStoredAlias())
        return locale.getDisplayLanguage(locale)
    }
}
