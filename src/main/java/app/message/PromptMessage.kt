package app.message

import app.link.LinkBase

/** A prompt waiting to be shown on the main screen: its id, title, text, and the action of its button. */
data class PromptMessage(
    val id: Int,
    val title: String,
    val status: MessageContent,
    val details: Details,
    val action: LinkBase
) {
    /** The text: [message] keeps styling, [value] is plain (and the link of a LabeledUrl action). */
    data class Details(val message: CharSequence, val value: String)
}
