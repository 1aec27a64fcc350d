package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.DefaultDispatcher
import app.services.currentAppServices
import app.state.createState
import kotlinx.coroutines.launch

class StatusViewModel : ViewModel() {
    val state = createState<SplashStatus>(Hidden)

    val isIdle: Boolean get() = state.value == Idle

    fun reset() {
        state.value = Idle
    }

    fun resetUnlessError() {
        if (state.value !is Failed) {
            state.value = Hidden
        }
    }

    fun showError(text: String) {
        state.value = Failed(text)
        viewModelScope.launch(DefaultDispatcher) {
            resetAfterError()
        }
    }

    companion object {
        @JvmStatic
        fun textOrDefault(text: String?): String = text ?: currentAppServices().statusView.text
    }
}
