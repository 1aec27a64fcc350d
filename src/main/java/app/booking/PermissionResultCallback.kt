/*
 * Handles activity results for a BasePermissionFragment. With kind 0 it reads a
 * permission-to-granted map, picks an outcome from the denials and a stored rationale flag, and
 * then either opens the config screen or sends the outcome as an event. Any other kind treats the
 * result as an ActivityResult and asks the fragment to request its pending permissions again.
 */
package app.booking

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.permission.events.PermissionRefusalArray
import app.permission.events.PermissionRefusalList
import app.permission.events.PermissionTagOnly
import app.permission.events.PermissionTagSecond
import kotlinx.coroutines.launch

/**
 * Kind 0 expects a Map<String, Boolean> result, and any other value expects an ActivityResult.
 */
class PermissionResultCallback(
    private val fragment: BasePermissionFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val state = result as Map<String, Boolean>
                // Collects the keys whose value is false. For example, {CAMERA=true,
                // LOCATION=false} gives denied = [LOCATION].
                val denied = ArrayList<String>()
                val iterator = state.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (!entry.value) {
                        denied.add(entry.key)
                    }
                }
                // No denials gives PermissionTagSecond. Denials while the rationale flag is still
                // unset give PermissionRefusalArray, and denials after it is set give
                // PermissionRefusalList.
                val outcome = if (denied.isEmpty()) {
                    PermissionTagSecond(fragment.pendingTag)
                } else if (!fragment.preferences.getBoolean("should_show_request_permission_rationale", false)) {
                    PermissionRefusalArray(fragment.pendingTag, denied)
                } else {
                    PermissionRefusalList(fragment.pendingTag, denied)
                }
                val tag = fragment.pendingTag
                // The flag is written only after the outcome is chosen, so the first refusal is
                // classified as an array and later ones as a list. Moving this above the
                // classification would change that.
                if (!fragment.preferences.getBoolean("should_show_request_permission_rationale", false)) {
                    fragment.preferences.edit().putBoolean("should_show_request_permission_rationale", true).apply()
                }
                val collector = fragment
                // Every branch launches on the fragment's lifecycleScope. A refusal list opens the
                // config with the denied permissions and false, while other outcomes go through
                // sendEvent.
                when (outcome) {
                    is PermissionRefusalList -> {
                        val refusals = outcome.refusePermission
                        collector.lifecycleScope.launch { collector.openConfig(refusals, tag, false) }
                    }
                    is PermissionTagOnly -> {
                        val gps = listOf("GPS_TAG_NAME")
                        collector.lifecycleScope.launch { collector.openConfig(gps, tag, true) }
                    }
                    is PermissionTagSecond -> collector.lifecycleScope.launch { collector.sendEvent(outcome) }
                    else -> collector.lifecycleScope.launch { collector.sendEvent(outcome) }
                }
            }
            else -> {
                // The cast only checks the result's type, and its contents are not read before
                // permissions are requested again with the fragment's stored values.
                result as ActivityResult
                fragment.requestPermissions(fragment.extraValue, fragment.pendingPermissions)
            }
        }
    }
}
