/*
 * Builds a DialogConfig from the selected item's type and from the app config's label and title
 * texts, attaches it to a WebAuthDialogFragment as arguments, and shows that dialog through
 * DialogHelper.
 */
package app.settings5

import android.os.Bundle
import app.config.DialogConfig
import app.dialog.DialogHelper
import app.dispatch4.DialogLambda
import app.media.WebAuthDialogFragment
import app.selection.SelectableType
import app.util5.AppUtils

internal class ShowConfigDialog(
    private val input: SelectableType,
    private val fragment: DetailFragment,
) {

    suspend operator fun invoke() {
        // Show the dialog for the current config
        val config = DialogConfig(
            allChecked = true,
            brand = input.type.firstValue(),
            model = input.type.secondValue(),
            versionText = AppUtils.getConfig().labelField.text,
            compileSdkText = AppUtils.getConfig().titleField.text,
        )

        val dialog = WebAuthDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("ARG_CONFIG", config)
        // The config is set as fragment arguments before the dialog is shown, so it stays
        // available if the system recreates the dialog.
        dialog.arguments = bundle

        DialogHelper.instance.showDialogThen(
            fragment, dialog, DialogLambda(fragment, 28, input)
        )
    }
}
