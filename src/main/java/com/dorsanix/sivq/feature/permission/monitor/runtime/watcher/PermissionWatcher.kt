/*
 * Watches a lifecycle and, on every ON_RESUME from API 23 on, recomputes which of the app's
 * manifest-requested permissions are currently granted. It compares that set with the one recorded
 * at the previous resume. When at least one permission has been revoked, it launches
 * syncContinuation on an IO-dispatched scope. The recorded set starts empty, so the first resume
 * never triggers a launch.
 */
package com.dorsanix.sivq.feature.permission.monitor.runtime.watcher

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle3.syncContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data2.LifecycleListener

class PermissionWatcher(private val appContext: Context) : LifecycleListener, LifecycleEventObserver {

    private val scope by lazy { CoroutineScope(Dispatchers.IO) }

    private var grantedPermissions = emptySet<String>()

    var dismissedPermissions = emptySet<String>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // checkSelfPermission exists only from API 23, so older devices skip all processing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val packageInfo = appContext.applicationContext.packageManager.getPackageInfo(
                    appContext.applicationContext.packageName,
                    PackageManager.GET_PERMISSIONS
                )

                // requestedPermissions is null when the manifest requests none, which yields an
                // empty set.
                val allPermissions = packageInfo.requestedPermissions ?: emptyArray()

                val grantedPermissions = allPermissions.filter { permission ->
                    appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                }.toSet()

                // Compare against the permissions granted at the previous resume.
                val revokedPermissionsCount = this.grantedPermissions.subtract(grantedPermissions).count()
                val noPermissionsRevoked = revokedPermissionsCount == 0
                val hasNewlyGrantedPermissions = grantedPermissions.subtract(this.grantedPermissions).count() > 0

                // The condition reduces to revokedPermissionsCount > 0. For example, with {CAMERA,
                // LOCATION} before and {CAMERA} now, one permission was revoked, so the launch
                // runs.
                if ((hasNewlyGrantedPermissions.not() || noPermissionsRevoked.not()) && revokedPermissionsCount > 0) {
                    scope.launch {
                        syncContinuation()
                    }
                }

                // This is stored after the comparison, so the next resume is measured against this
                // one.
                this.grantedPermissions = grantedPermissions
            }

            else -> Unit
        }
    }

}
