package app.feed2

import com.dorsanix.app.ui.account.profile.verification.identity.provider.screen.VerificationActivity
import tx.h0_2

internal suspend fun collectState(screen: VerificationActivity): Unit {
    // Every event from viewModel.events is passed to showFragment for this screen.
    h0_2.x0(
        h0_2.V1(screen.viewModel.events)
    ) { event -> showFragment(event, screen) }
}
