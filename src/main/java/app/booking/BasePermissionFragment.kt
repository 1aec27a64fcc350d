package app.booking

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import events.PermissionEvent
import identity.IdentityStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BasePermissionFragment : Fragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var repository: ActivityResultLauncher<Array<String>>
    lateinit var launcher: ActivityResultLauncher<Intent>

    var activityResultLauncher: Array<String> = arrayOf()
    var resultCode: String = ""
    var extraValue: String = ""
    val resultData: SharedPreferences = IdentityStore.instance.storage().preferences

    val inboundChannel: MutableSharedFlow<PermissionEvent> =
        MutableSharedFlow()
    val inboundFlow: SharedFlow<PermissionEvent> = inboundChannel.asSharedFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Permission request launcher */
        repository =
            registerForActivityResult(d.b_2()) { result ->
                onResult(result)
            }

        /** Intent launcher */
        launcher =
            registerForActivityResult(d.d_2()) { result ->
                onLauncherResult(result)
            }
    }

    @Suppress("unused")
    fun requestPermissions(tag: String, permissions: Array<String>) {
        resultCode = tag
        activityResultLauncher = permissions
        repository.launch(permissions)
    }
}
