/*
 * Base activity that registers, in onCreate, a multiple-permission launcher and a
 * start-activity-for-result launcher, each routed to a PermissionResultCallback built with this
 * activity and 0 or 1. requestPermissions stores the tag and permission array in fields before
 * launching, so the callback can read them. Events leave through inboundFlow. The launchers are
 * lateinit, so onCreate must run before any launch.
 */
package app.booking

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import events.PermissionEvent
import identity.IdentityStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BasePermissionFragment : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var repository: ActivityResultLauncher<Array<String>>
    lateinit var launcher: ActivityResultLauncher<Intent>

    var pendingPermissions: Array<String> = arrayOf()
    var pendingTag: String = ""
    var extraValue: String = ""
    /**
     * Read at construction, so IdentityStore.instance must already be set or the !! throws.
     */
    val preferences: SharedPreferences = IdentityStore.instance!!.prefs

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * with no collector the event is dropped.
     */
    val inboundChannel: MutableSharedFlow<PermissionEvent> =
        MutableSharedFlow()
    val inboundFlow: SharedFlow<PermissionEvent> = inboundChannel.asSharedFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Permission request launcher */
        repository =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 0)::onActivityResult)

        /** Intent launcher */
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this, 1)::onActivityResult)
    }

    @Suppress("unused")
    fun requestPermissions(tag: String, permissions: Array<String>) {
        pendingTag = tag
        pendingPermissions = permissions
        repository.launch(permissions)
    }
}
