package app.feed2

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dorsanix.app.ui.account.profile.verification.identity.provider.screen.VerificationActivity

internal suspend fun progressVisibility(isVisible: Boolean, dialogControl: VerificationActivity): Unit {
    val view: View = dialogControl.binding.Q as LinearProgressIndicator
    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden indicator takes no layout space.
    view.setVisibility(if (isVisible) 0 else 8)
}
