/*
 * Applies the stored language and country to the app's resources. It also watches activity
 * creation and recreates any activity whose language differs from the stored one. Both paths read
 * the language through getStoredAlias and the country from PrefKeys.COUNTRY. Only
 * onActivityCreated does any work, and the other lifecycle callbacks are empty. One shared
 * instance is created lazily by the companion object.
 */
package app.locale2

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.data2.LifecycleListener
import identity.IdentityStore
import prefs.PrefKeys
import java.util.Locale

/**
 * Implements ActivityLifecycleCallbacks, so it only reacts to activities after it has been
 * registered as those callbacks.
 */
internal class LocaleApplication : LifecycleListener, Application.ActivityLifecycleCallbacks {

    private val preferences: IdentityStore
    private val contextProvider: AppInitializer

    /**
     * Both dependencies are fetched once when the object is built, so SdkFacade and IdentityStore
     * must be ready by then.
     */
    init {
        val initializer = SdkFacade.initializer()
        val store = IdentityStore.getInstance()
        preferences = store
        contextProvider = initializer
    }

    /**
     * Copies the application's current configuration, sets the stored locale on the copy, and
     * writes it back into the application resources.
     */
    fun applyStoredLocale() {
        val language = preferences.getStoredAlias()
        val country = preferences.readString(PrefKeys.COUNTRY)
        val appContext = contextProvider.requireContext().applicationContext
        val newLocale = Locale(language, country)
        val updatedConfig = Configuration(appContext.resources.configuration)
        updatedConfig.setLocale(newLocale)
        appContext.createConfigurationContext(updatedConfig)
        val res = appContext.resources
        res.updateConfiguration(updatedConfig, res.displayMetrics)
    }

    /**
     * Only the language is compared, so a change of country alone does not recreate the activity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val res = activity.resources
        val currentLanguage = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                // If reading the first locale throws, the current language falls back to an empty
                // value.
                try {
                    res.configuration.locales[0].language
                } catch (t: Exception) {
                    ""
                }
            }

            else -> res.configuration.locale.language
        }
        val language = preferences.getStoredAlias()
        val country = preferences.readString(PrefKeys.COUNTRY)
        // Recreate the activity when its language differs from the stored one.
        if (currentLanguage != language) {
            val locale = Locale(language, country)
            Locale.setDefault(locale)
            // A new, empty Configuration is built here that holds only the locale, and it is then
            // applied to the activity's resources.
            val config = Configuration()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    config.setLocales(LocaleList(locale))
                }

                else -> config.locale = locale
            }
            res.updateConfiguration(config, res.displayMetrics)
            // The recreated activity comes through onActivityCreated again. It stops being
            // recreated once its resources report the stored language.
            activity.recreate()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    companion object {
        @JvmField
        var instance: LocaleApplication? = null

        /**
         * Reuses the stored instance, or creates one and stores it on the first call.
         */
        fun getInstance(): LocaleApplication = instance ?: LocaleApplication().also { instance = it }
    }
}
