package app.pincode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the PIN check for a PinCodeType and reports whether it passed. The PIN screen is not in
 * the tree (J5), so nothing answers its action yet.
 */
class PinCodeContract : ActivityResultContract<PinCodeType, Boolean>() {
    override fun createIntent(context: Context, input: PinCodeType): Intent =
        Intent(input.name).setPackage(context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
