package texts

import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText

/** The tab titles of the remote text table; their keys are blank, so they read as empty. */
class TextRepository {
    val firstTabTitle = RemoteText()
    val secondTabTitle = RemoteText()
    val thirdTabTitle = RemoteText()
    val errorTitle = RemoteText()
    val confirmButton = RemoteText()
    val defaultErrorMessage = RemoteText()
    val titleText = RemoteText()
    val subtitleText = RemoteText()
    val hintText = RemoteText()
    val footerText = RemoteText()

    companion object {
        private val current = TextRepository()

        fun current(): TextRepository = current
    }
}

fun currentTexts(): TextRepository = TextRepository.current()
