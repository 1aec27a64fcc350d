/*
 * Mirrors a boolean loading state from the fragment's MainViewModel onto its views. True shows the
 * LinearProgressIndicator and disables the ImageFilterView button, and false does the reverse.
 */
package webauth

import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.util3.CameraInteropUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the loading flow and updates the progress indicator and button state.
 */

class AwaitLoadedContinuation(
    private val owner: WebAuthFragment
) {
    suspend operator fun invoke() {
        val vm = owner.viewModel

        // Each emission dereferences binding with !!, so it throws if it runs while binding is
        // null.
        CameraInteropUtils.asIndexedFlow(vm.state, 0).collectLatest {
            (owner.binding!!.c as LinearProgressIndicator).visibility =
                if (it) View.VISIBLE else View.GONE
            (owner.binding!!.e as ImageFilterView).isEnabled = !it
        }
    }
}
