package app.storage2

import android.content.Context
import android.content.SharedPreferences
import app.bootstrap2.SdkFacade

/** One preferences file per supported language, holding that language's remote text table. */
class LanguagePrefs {
    val prefsByLang: Map<String, SharedPreferences> =
        SUPPORTED.associateWith {
            SdkFacade.requireSdk().requireContext().getSharedPreferences("i18n_$it", Context.MODE_PRIVATE)
        }

    companion object {
        // The app sets "en" as its language on every start.
        private val SUPPORTED = listOf("en")

        @JvmField
        var instance: LanguagePrefs? = null
    }
}
