/*
 * Turns any dismissal of the dialog into a call to the fragment's dismissWithResult.
 */
package app.fragment

import android.content.DialogInterface

class DismissListener(val fragment: BaseDialogFragment<*>) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        fragment.dismissWithResult()
    }
}
