/*
 * Builds the intent that opens the system biometric enrollment screen, limited to strong
 * biometrics.
 */
package app.host

import app.ui.k1_2
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.activity.ComponentActivity
import app.camera4.Config

class BiometricEnrollContract(
    val host: ContextHost) : k1_2<Any, Any>() {

    override fun b1(intent: Intent?, resultCode: Int): Any? {
        // Intent and result code are not read, so every outcome maps to the same value.
        return Config.ENROLL_RESULT
    }
    override fun d0(context: ComponentActivity, input: Any): Intent {
        return Intent("android.settings.BIOMETRIC_ENROLL").apply {
            putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        }
    }
}
