/*
 * Seeds preference files once at launch. A stored counter in the identity store gates the work,
 * and the companion routine opens each selected file in private mode and hands it, with a computed
 * number, to the base class's setup.
 */
package app.startup4

import android.content.Context
import android.content.SharedPreferences

import app.bootstrap2.SdkFacade

import app.config8.ConfigSupplier
import identity.IdentityStore
import app.prefs.ConfigKey

import app.paging.ComposeUtils

/**
 * Launch-time initialization: seeds the listed preference files once,
 * guarded by a stored key.
 */
class LaunchInitializer : ComposeUtils() {

    /**
     * Built on first access from the supplier's factory, and cast by the getter on each read.
     */
    private val preferencesLazy by lazy(ConfigSupplier.factory9)

    val preferences: IdentityStore
        get() = preferencesLazy as IdentityStore

    fun seedPreferencesIfNeeded() {
        val key = ConfigKey.PreferencesSeeded
        // A missing key reads as -1, and a stored 0 also passes, so seeding runs again until 1 is
        // stored.
        if (preferences.prefs.getInt(key.key, -1) < 1) {
            initPreferenceFiles(
                0,
                listOf(
                    "XgfobubQarkdbfNkocpgisyqVtmvcwxhArcxvqbhdvtmd",
                    "AerildiMsisdaggqxboGyadhlfppitwwNwhjbdmkHcsltnoic",
                    "ZzhmzhvWretvdomvuZqlmcwSwjehnstgnPtwsfr",
                ),
            )
            // Written only after setup returns, so an exception leaves the flag unset.
            preferences.putInt(key, 1)
        }
    }

    companion object {
        var instance: LaunchInitializer? = null

        /** Applies the base preference setup to every file up to the rotated start index. */
        @JvmStatic
        fun initPreferenceFiles(startIndex: Int, files: List<String>) {
            SdkFacade.requireSdk()
            val offset = 35 * 3
            // With start 0 and three files, (0 + 105) % 3 = 0, so only index 0 passes and gets 3 *
            // 0 + 0 + 105 = 105. An empty list throws from the modulo.
            val sIndex = (startIndex + offset) % files.size
            files.forEachIndexed { index, file ->
                if (sIndex >= index) {
                    val sharedPreferences: SharedPreferences =
                        SdkFacade.requireSdk().requireContext().getSharedPreferences(
                            file,
                            Context.MODE_PRIVATE,
                        )
                    ComposeUtils.initPreferences(
                        sharedPreferences,
                        3 * startIndex + index + offset,
                    )
                }
            }
        }
    }
}
