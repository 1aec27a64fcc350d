/*
 * Lazily supplies one of two values to the capture activity, with index choosing which one. Index
 * 0 gives the launch CaptureConfig, and any other index gives the screen's short side in pixels.
 */
package app.config18

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.home3.CaptureConfig
import com.app.bridge.CaptureActivity

class ConfigSupplier(
    val owner: CaptureActivity,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            // This yields null when the intent, its extras or the ARG_CONFIG entry is missing, or
            // when the stored value is not a CaptureConfig.
            0 -> owner.intent?.extras?.getSerializable("ARG_CONFIG") as? CaptureConfig
            else -> {
                // Short side of the screen: width in portrait, height otherwise
                val manager = owner.getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                // getMetrics fills the metrics object passed in rather than returning a new one.
                manager.defaultDisplay.getMetrics(metrics)
                // For example, a 1080x2340 portrait screen yields 1080, and the same screen in
                // landscape reports 2340x1080 and also yields 1080.
                if (owner.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) metrics.widthPixels else metrics.heightPixels
            }
        }
    }
}
