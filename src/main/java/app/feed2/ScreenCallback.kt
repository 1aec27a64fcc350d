/*
 * Adapts dialog results to a plain (Any?) -> Unit, so it can be passed straight to DialogHelper.
 * invoke dispatches on variantId, and every id other than 0 and 1 falls to the ViewState branch.
 */
package app.feed2

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import keyboard.ViewState
import app.util5.requiredPermissions

/** Result callback of the screen; [variantId] selects which result it handles. */
internal class ScreenCallback(
    private val screen: SplashActivity,
    private val variantId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (variantId) {
            0 -> runDismissFree(screen)
            // Each cast throws ClassCastException if the value has another type, and variant 0
            // never reads the value.
            1 -> runPermissionLogic(screen, value as Boolean)
            else -> runStateSwitcher(screen, value as ViewState)
        }
    }

    private fun runStateSwitcher(screenObj: SplashActivity, currentState: ViewState): Unit {
        screenObj.viewModel.updateStatus(currentState)
        // Ordinal 0 routes touches to backPressCallback, 1 removes that listener, and any other
        // ordinal leaves the listener as it was.
        when (currentState.ordinal) {
            0 -> screenObj.binding.d().setOnTouchListener(screenObj.backPressCallback)
            1 -> screenObj.binding.d().setOnTouchListener(null)
        }
    }

    private fun runPermissionLogic(screenObj: SplashActivity, isGranted: Boolean): Unit {
        if (!isGranted) {
            val permArray = requiredPermissions()
            screenObj.requestPermissions("CHECK_PERMISSION_WHEN_RETURN", permArray)
        } else {
            screenObj.finish()
        }
    }

    private fun runDismissFree(screenObj: SplashActivity): Unit {
        screenObj.finish()
    }
}
