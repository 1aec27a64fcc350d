package app.config4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.form3.DefaultState
import app.feature.web.fragment.TabbedFragment
import io.ktor.utils.io.o_2
import tx.h0_2

/**
 * Collects the shared state in the view model's scope while the view is at least STARTED.
 */
internal suspend fun TabbedFragment.startLifecycle() {
    // Collection is cancelled when the view drops below STARTED and restarts on the next start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val scope = o_2.B1(viewModel.value)
        h0_2.O1(DefaultState.defaultValue, scope, 1).collect { }
    }
}
