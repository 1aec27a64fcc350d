/*
 * Shows a PhotoInfoDialog whose arguments carry the string list as a parcel under ARG_CONFIG, and
 * passes DialogHelper a DialogResultHandler holding the config, the list and the grant flag.
 */
package app.booking

import android.os.Bundle
import app.dialog6.PhotoInfoDialog
import handlers.DialogResultHandler
import app.dialog.DialogHelper
import app.services.StringListParcel

internal suspend fun BasePermissionFragment.openConfig(
    read: List<String>,
    config: String,
    isGranted: Boolean
) {
    val readParcel = StringListParcel(read)
    val dialog = PhotoInfoDialog()
    val bundle = Bundle()
    bundle.putParcelable("ARG_CONFIG", readParcel)
    dialog.arguments = bundle

    DialogHelper.showDialogThenActivity(
        this,
        dialog,
        DialogResultHandler(this, config, read, isGranted)
    )
}
