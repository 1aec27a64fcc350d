package webauth

import android.content.Context
import android.content.SharedPreferences
import app.bootstrap2.SdkFacade

/** The app's shared storage file; AppInitializer.getSharedStorage creates the one instance. */
class AppPrefs {
    val preferences: SharedPreferences =
        SdkFacade.requireSdk().requireContext().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

    companion object {
        @JvmField
        var instance: AppPrefs? = null

        /** The default permission-group registry. */
        @JvmStatic
        fun defaults(): app.cache.ui.PermissionGroupRegistry = app.cache.ui.PermissionGroupRegistry()
    }
}
