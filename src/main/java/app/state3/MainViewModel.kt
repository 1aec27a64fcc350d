package app.state3

import androidx.lifecycle.ViewModel
import keyboard.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The activity-wide view model shared by its screens: the loading flag and the screen state. */
class MainViewModel : ViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    val state = MainState()

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    /** The soft keyboard's last reported visibility. */
    val keyboardState = MutableStateFlow(ViewState.HIDDEN)

    fun updateStatus(state: ViewState) {
        keyboardState.value = state
    }

    /** The items the pager screens are built from. */
    class MainState(val srcItems: List<Any> = emptyList())
}
