package app.constants

import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText

/** The remote text table's labels; keys and fallbacks are hidden strings, blank in this tree. */
class EncodedConstants {
    val titleLabel = RemoteText("", "")
    val primaryLabel = RemoteText("", "")
    val secondaryLabel = RemoteText("", "")
    val groupLabel = RemoteText("", "")
    val extendedGroupLabel = RemoteText("", "")
    val singleLabel = RemoteText("", "")
    val alternateLabel = RemoteText("", "")
    val extraLabel = RemoteText("", "")
    val pairLabel = RemoteText("", "")
    val combinedLabel = RemoteText("", "")
    val lastLabel = RemoteText("", "")
    val formatText = RemoteText("", "")
    val fallbackText = RemoteText("", "")
    val messageLabel = RemoteText("", "")
    val acceptLabel = RemoteText("", "")
    val declineLabel = RemoteText("", "")
    val head = RemoteText("", "")
    val headerAction = RemoteText("", "")
    val confirmText = RemoteText("", "")
    val subtitle = RemoteText("", "")
    val eventTitle = RemoteText("", "")
    val announcementTitle = RemoteText("", "")
    val confirmLabel = RemoteText("", "")
    val statusView = RemoteText("", "")
    val singleProductMessage = RemoteText("", "")
    val notFound = RemoteText("", "")
    val accountStatusLabel = RemoteText("", "")
    val createdAtLabel = RemoteText("", "")
    val warningsLabel = RemoteText("", "")
    val versionLabel = RemoteText("", "")
}
