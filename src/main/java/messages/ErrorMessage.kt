package messages

import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText

/** Error texts, looked up in the remote text table under their names. */
enum class ErrorMessage {
    UzilfwrclepAomzzmeqdDtwoefdqdBnvclckiIqurjwpgflwv,
    TIMEOUT,
    UNKNOWN_HOST,
    INVALID_RESPONSE,
    EMPTY_FIELDS;

    fun text(): String = RemoteText(name).text
}
