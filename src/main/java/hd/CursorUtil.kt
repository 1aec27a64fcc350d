/*
 * Turns showing a result dialog into one suspending call that waits until the dialog is destroyed.
 */
package hd

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.data.FragmentStateHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object CursorUtil {
    // Shows the dialog and resumes with its result once the dialog is destroyed.
    suspend fun <D> handleFragmentState(dialog: D, state: FragmentManager): Any?
        where D : DialogFragment, D : FragmentStateHandler =
        suspendCancellableCoroutine { cont ->
            dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) cont.resume(dialog.getResult())
            })
            // The observer is registered before show, so the destroy event cannot be missed. A
            // cancelled caller is not resumed, because isActive is then false.
            dialog.show(state)
        }
}
