package handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.booking.BasePermissionFragment

/**
 * Result of the disclosure dialog shown for refused permissions. On accept the system settings
 * open (location settings for the GPS entry, else the app's page) under [tag]; on return the
 * activity asks for its pending permissions again.
 */
class DialogResultHandler(
    private val host: BasePermissionFragment,
    private val tag: String,
    permissions: List<String>,
    private val gps: Boolean
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result != true) return
        host.extraValue = tag
        host.launcher.launch(
            if (gps) Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + host.packageName))
        )
    }
}
