/*
 * Builds the intent that opens the cover picker activity for a camera task, then turns that
 * activity's result code back into a CameraResult. An analytics event goes through the SDK facade
 * when the picker opens, on success and on error. createIntent runs first, and parseResult later
 * reads either the data URI or the "ERROR" extra.
 */
package app.camera3

import android.content.Intent
import androidx.activity.ComponentActivity
import app.bootstrap2.SdkFacade
import app.cache.ui.CameraTask
import app.coverpicker.CoverPickerActivity
import app.ui.ResultContract
import java.io.Serializable

class CameraContract : ResultContract<CameraTask, CameraResult>() {
    override fun createIntent(context: ComponentActivity, input: CameraTask): Intent {
        val task = input.name
        SdkFacade.getSdk().dispatchEvent("Camera_Open", mapOf("task" to task), false)
        val intent = Intent(context, CoverPickerActivity::class.java)
        intent.putExtra("type", input)
        // The custom cover extra is put as null, and the cast to Serializable selects which
        // putExtra overload is called.
        intent.putExtra("customCoverRes", null as Serializable?)
        return intent
    }

    override fun parseResult(intent: Intent?, resultCode: Int): CameraResult {
        // Code 1 carries the image URI and code 2 an error text; any other code, such as a cancel,
        // gives a result with both fields null.
        return when (resultCode) {
            1 -> {
                SdkFacade.getSdk().logEvent("Camera_Success", false)
                CameraResult(uri = intent?.data)
            }
            2 -> {
                val err = CameraResult(message = intent?.getStringExtra("ERROR"))
                // A missing error text is sent as an empty string, so the event map never holds
                // null.
                val msg = err.message ?: ""
                SdkFacade.getSdk().dispatchEvent("Camera_Error", mapOf("error_message" to msg), false)
                err
            }
            else -> CameraResult()
        }
    }
}
