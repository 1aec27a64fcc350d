/*
 * Supplies lazily built values and small actions for several screens. caseId chooses the body, and
 * owner holds whatever object that body casts it to. invoke either builds and returns an object
 * (an adapter, a ScaledSize or an array) or, for cases 1, 3 and 8, runs perform and returns Unit.
 * perform holds the side-effecting cases: disabling a refresh layout, refreshing a wallet
 * repository or dismissing a dialog. Outside the case 2 try block, an owner of the wrong type for
 * its caseId throws ClassCastException at the cast.
 */
package app.detail

import android.widget.ArrayAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.checkout.ScreenPagerAdapter
import app.core3.BaseInitializer
import app.feed.ui.RowAdapter
import app.fragment.BaseDialogFragment
import app.feature.web.fragment.PushNotificationManager
import app.feature.web.fragment.TabbedFragment
import app.payment.WalletRepoState
import app.ui.location.LocationListFragment
import app.ui6.OptionsFragment
import ui.dialog.AuthFlowDialog
import ui.toggle.ToggleAdapter

// One lambda body per caseId; owner is whatever that case captured.
class MultiCaseLambda(
    @JvmField val caseId: Int,
    @JvmField val owner: Any?,
) : () -> Any? {
    /**
     * invoke calls this only for caseIds 1, 3 and 8, so the else branch serves case 8.
     */
    fun perform() {
        when (this.caseId) {
            1 -> {
                (this.owner as SwipeRefreshLayout).isEnabled = false
                return
            }
            3 -> {
                // The cast is nullable, so a null owner skips the refresh, and so does a scope
                // that is no longer active.
                val state = this.owner as WalletRepoState?
                if (state != null && state.scope.isActive()) {
                    state.repo.refresh()
                }
                return
            }
            else -> {
                (this.owner as AuthFlowDialog).dismissInternal(false, false)
                return
            }
        }
    }

    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                val fragment = this.owner as DetailFragment
                // The RowAdapter gets an empty string as its first argument and the fragment's
                // view model as its second.
                return RowAdapter("", fragment.createViewModel())
            }
            1 -> {
                this.perform()
                return Unit
            }
            2 -> {
                // Any Exception here goes to the fallback, including a ClassCastException on
                // owner.
                return try {
                    val widthPixels = (this.owner as BaseDialogFragment).requireContext().resources.displayMetrics.widthPixels
                    val heightPixels = (this.owner as BaseDialogFragment).requireContext().resources.displayMetrics.heightPixels
                    val density = (this.owner as BaseDialogFragment).requireContext().resources.displayMetrics.density
                    // ScaledSize takes width, then density, then height.
                    ScaledSize(widthPixels, density, heightPixels)
                } catch (e: Exception) {
                    // Falls back to the SDK context when the fragment has none.
                    val initializer = AppInitializer.instance
                    // Each metric calls requireSdk() again. An exception thrown in this branch is
                    // not caught and reaches the caller.
                    val widthPixels = SdkFacade
                        .requireSdk()
                        .requireContext()
                        .resources
                        .displayMetrics
                        .widthPixels
                    val heightPixels = SdkFacade
                        .requireSdk()
                        .requireContext()
                        .resources
                        .displayMetrics
                        .heightPixels
                    val density = SdkFacade
                        .requireSdk()
                        .requireContext()
                        .resources
                        .displayMetrics
                        .density
                    ScaledSize(widthPixels, density, heightPixels)
                }
            }
            3 -> {
                this.perform()
                return Unit
            }
            4 -> {
                val base = this.owner as BaseInitializer
                // Returns eight entries, each the result of calling p with an empty string. Each
                // !! throws NullPointerException if emojiCompat is null.
                return arrayOf(
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p(""),
                    base.emojiCompat!!.p("")
                )
            }
            5 -> {
                val tabbedFragment = this.owner as TabbedFragment
                return ScreenPagerAdapter(tabbedFragment)
            }
            6 -> {
                (this.owner as PushNotificationManager).settings
                // Reads settings from the owner and returns an empty string regardless of what it
                // holds.
                return ""
            }
            7 -> {
                this.owner as OptionsFragment
                val adapter = ToggleAdapter()
                // Seeds the adapter with five entries, all false.
                adapter.submitList(listOf(false, false, false, false, false))
                return adapter
            }
            8 -> {
                this.perform()
                return Unit
            }
            else -> {
                val locationListFragment = this.owner as LocationListFragment
                // The adapter starts with no items and uses the platform's one-line list item
                // layout.
                return ArrayAdapter<String>(
                    locationListFragment.requireContext(),
                    android.R.layout.simple_list_item_1
                )
            }
        }
    }
}
