/*
 * Supplies one value on demand as a no-argument function. Mode 0 yields the CameraConfig from the
 * activity's launch extras, and any other mode yields a screen dimension in pixels.
 */
package app.capture2

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.capture.camera.CameraCaptureActivity
import app.home3.CameraConfig

class ArgumentProvider(
    private val activity: CameraCaptureActivity,
    private val mode: Int
) : () -> Any? {

    /* mode 0：读取相机配置；其他：竖屏取屏幕宽度，横屏取屏幕高度 */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // getSerializable may return null or an object of another type, and the let maps
            // anything that is not a CameraConfig to null.
            activity.intent?.extras?.getSerializable("ARG_CONFIG").let {
                when (it is CameraConfig) {
                    true -> it
                    else -> null
                }
            }
        }
        else -> {
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val orientation = activity.resources.configuration.orientation
            // Portrait takes the width and every other orientation takes the height, e.g.
            // 1080x2400 in portrait gives 1080, and 2400x1080 in landscape also gives 1080.
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> displayMetrics.widthPixels
                else -> displayMetrics.heightPixels
            }
        }
    }
}
