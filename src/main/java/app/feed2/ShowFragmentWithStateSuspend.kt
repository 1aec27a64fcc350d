package app.feed2

import androidx.fragment.app.FragmentContainerView
import com.dorsanix.app.ui.account.profile.verification.identity.provider.screen.VerificationActivity
import event.FragmentEvent

internal suspend fun showFragmentWithState(contentFragment: FragmentEvent, winScreen: VerificationActivity): Unit {
    // Creates a new fragment for every event and replaces the container's current one. The commit
    // runs asynchronously.
    val txnMgr = winScreen.supportFragmentManager.beginTransaction()
    txnMgr.replace(
        (winScreen.binding.R as FragmentContainerView).id,
        contentFragment.createFragment(),
        null
    )
    txnMgr.commit()
}
