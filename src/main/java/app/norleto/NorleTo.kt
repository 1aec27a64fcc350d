/*
 * An activity result contract that launches the given intent unchanged. It wraps the returned
 * result code and data into an ActivityResult.
 */
package app.norleto

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class NorleTo : ActivityResultContract<Intent, ActivityResult>() {
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)

    override fun createIntent(context: Context, input: Intent): Intent =
        input
}
