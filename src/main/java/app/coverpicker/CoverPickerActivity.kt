/*
 * Sets up a full-screen, untitled screen whose orientation and fallback cover drawable depend on
 * the ordinal of the CoverType passed in the "type" extra, then launches a result request. The
 * steps in onCreate run in a fixed order: window features, then super.onCreate, then reading the
 * extras, then resolving customCoverRes, then registering and launching.
 */
package app.coverpicker

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.activity.ComponentActivity

import callback.ResultCallback
import com.dorsanix.app.R
import contract.ResultContract
import cover.CoverType
import holder.InstanceHolder
import app.feed.SecretStrings

class CoverPickerActivity : ComponentActivity() {
    var showDefault = true

    var customCoverRes: Int? = null

    lateinit var coverType: CoverType

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title and full-screen window flags are set before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )

        super.onCreate(savedInstanceState)

        // The cast throws if the "type" extra is absent or is not a CoverType.
        coverType = intent.getSerializableExtra("type") as CoverType
        // Ordinals 0 to 2 force landscape and give no default cover. Ordinal 3 forces portrait and
        // gives R.drawable.cover_portrait. Any other ordinal keeps the orientation and gives null.
        val defaultRes = when (coverType.ordinal) {
            // Landscape
            0,
            1,
            2 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                null
            }

            // Portrait
            3 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                R.drawable.cover_portrait
            }

            else -> null
        }

        // A value of -1 means no custom cover was passed. With no extra and ordinal 3,
        // customCoverRes becomes cover_portrait; with ordinal 1 it becomes null.
        customCoverRes = intent.getIntExtra("customCoverRes", -1)
        if (customCoverRes == -1) {
            customCoverRes = defaultRes
        }

        val launcher = r(ResultCallback(16, this), ResultContract(0))
        val strings = SecretStrings.strings
        val instance = InstanceHolder.instance
        launcher.launch(SecretStrings.decode("S59Wr8Y0ziaF74giBfKaC7KOZEQ0Ou5Uks3whxUScn1="))
    }
}
