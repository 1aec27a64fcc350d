package app.booking

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResult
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

    var activityResultLauncher: Array<String> = arrayOf()
    var resultCode: String = ""
    var extraValue: String = ""
    val resultData: SharedPreferences = IdentityStore.instance!!.prefs

    val inboundChannel: MutableSharedFlow<PermissionEvent> =
        MutableSharedFlow()
    val inboundFlow: SharedFlow<PermissionEvent> = inboundChannel.asSharedFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Permission request launcher */
        repository =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                onResult(result)
            }

        /** Intent launcher */
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onLauncherResult(result)
            }
    }

    /** Called with each permission result: permission name to granted. */
    open fun onResult(result: Map<String, Boolean>) {}

    /** Called with the result of an activity started through [launcher]. */
    open fun onLauncherResult(result: ActivityResult) {}

    @Suppress("unused")
    fun requestPermissions(tag: String, permissions: Array<String>) {
        resultCode = tag
        activityResultLauncher = permissions
        repository.launch(permissions)
    }
}
