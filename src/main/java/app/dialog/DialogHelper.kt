package app.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import app.booking.BasePermissionFragment
import app.data.FragmentStateHandler
import app.scroll.ScrollBaseFragment
import permission2.PermissionFragment

/**
 * Centralized dialog helper
 */
object DialogHelper {

    // Last registered dialog for each dialog class
    private val visibleDialogs = mutableMapOf<String, FragmentStateHandler>()

    /**
     * Present a dialog on the fragment's child fragment manager
     */
    fun PermissionFragment.showDialog(
        dialog: ScrollBaseFragment<*>,
    ) {
        // Registering before showing lets an earlier dialog of the same class be handled first.
        registerDialog(dialog)
        dialog.show(childFragmentManager)
    }

    /**
     * Register a dialog by its class name, replacing any earlier one of the same class
     */
    private fun registerDialog(dialog: FragmentStateHandler) {
        val dialogId = dialog::class.java.name
        // Only one entry is kept per dialog class. An earlier entry of that class is dismissed if it
        // is a DialogFragment, and any exception is swallowed so the new dialog is still registered.
        visibleDialogs[dialogId]?.let {
            try {
                (it as? DialogFragment)?.dismiss()
            } catch (e: Exception) {
                // Ignore failures from the earlier dialog
            }
        }
        visibleDialogs[dialog::class.java.name] = dialog
    }

    /**
     * Suspending function to show dialog without callback
     */
    suspend fun showDialogSuspending(
        fragment: Fragment,
        dialog: FragmentStateHandler,
    ):Any? {
        registerDialog(dialog)
        return dialog.handleState(fragment.childFragmentManager)
    }

    /**
     * Shows the dialog and passes its result to [function]
     */
    suspend fun showDialogThen(
        fragment: PermissionFragment,
        dialog: FragmentStateHandler,
        function: (Any?) -> Unit,
    ) {
        // function runs only after the dialog has produced its result.
        val result = showDialogSuspending(fragment, dialog)
        function(result)
    }

    /**
     * Shows the dialog on the support fragment manager and passes its result to [function]
     */
    suspend fun showDialogThenActivity(
        activity: BasePermissionFragment,
        dialog: FragmentStateHandler,
        function: (Any?) -> Unit,
    ) {
        // Same as showDialogThen but on the support fragment manager.
        registerDialog(dialog)
        val result = dialog.handleState(activity.supportFragmentManager)
        function(result)
    }
}
