package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class StatusViewModel : ViewModel() {
    val stateFlow = MutableStateFlow<SplashStatus>(Hidden)

    fun isIdle(): Boolean = stateFlow.value == Idle

    fun reset() {
        stateFlow.value = Idle
    }

    fun resetUnlessError() {
        if (stateFlow.value !is Failed) {
            stateFlow.value = Hidden
        }
    }

    fun showError(text: String) {
        stateFlow.value = Failed(text)
        viewModelScope.launch(Dispatchers.Default) {
            resetAfterError()
        }
    }

    // The error stays for three seconds, then the status is hidden again.
    private suspend fun resetAfterError() {
        delay(3000L)
        stateFlow.value = Hidden
    }

    companion object {
        @JvmStatic
        fun textOrDefault(text: String?): String = text ?: AppServices.strings().statusView.text
    }
}
