package strings

import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText

/** Texts of the feedback mail; without a remote text they read their fallback. */
object ChannelsHolder {
    class Texts {
        val defaultContact = RemoteText("", "")
        val productLabel = RemoteText("", "Product: ")
        val contactLabel = RemoteText("", "Contact: ")
        val userIdLabel = RemoteText("", "User ID: ")
    }

    private val texts = Texts()

    @JvmStatic
    fun texts(): Texts = texts
}
