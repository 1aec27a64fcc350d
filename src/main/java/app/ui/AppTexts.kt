package app.ui

import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText

/** The remote text table's page texts; keys and fallbacks are hidden strings, blank in this tree. */
class AppTexts {
    val title = RemoteText("", "")
    val subtitle = RemoteText("", "")
    val description = RemoteText("", "")

    companion object {
        private val current = AppTexts()

        fun current(): AppTexts = current
    }
}
