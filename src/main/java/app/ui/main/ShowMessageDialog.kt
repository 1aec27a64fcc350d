/*
 * Builds a DetailFragment dialog from a message, using the current title and confirm texts, and
 * wires its result callback to the view model's accountConfirm. A null message shows nothing, so
 * null emissions from the message flow are ignored.
 */
package app.ui.main

import android.os.Bundle
import app.client.android.presentation.ui.screens.main.home.MainFragment
import app.session4.DialogInfo
import app.ui.detail.DetailFragment
import texts.currentTexts

fun ShowMessageDialog(fragment: MainFragment, message: String?) {
    if (message != null) {
        val info = DialogInfo(
            false,
            currentTexts().titleInput.text,
            message,
            null,
            currentTexts().confirmInput.text
        )
        val args = Bundle().apply {
            // The DialogInfo is stored as a Parcelable under DetailFragment.TAG, together with a
            // replace flag set to true.
            putParcelable(DetailFragment.TAG, info)
            putBoolean("ARG_REPLACE_CAN_EXITED", true)
        }
        DetailFragment().apply {
            // Both dismiss and confirm handlers are cleared, which leaves resultCallback as the
            // only hook set here.
            onDismiss = null
            onConfirm = null
            arguments = args
            resultCallback = {
                fragment.viewModel.accountConfirm()
            }
            // Only one dialog is shown at a time: close the previous one first
            fragment.currentDialog?.dismissWithResult()
            // The fragment keeps this reference so that the next message can find this dialog and
            // close it.
            fragment.currentDialog = this
        }.showDialog(fragment.parentFragmentManager, DetailFragment::class.java.simpleName)
    }
}
