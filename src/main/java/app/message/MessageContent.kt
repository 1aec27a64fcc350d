package app.message

/** How a prompt's text is shown: with its styling (CharSequenceContent) or as plain text (StringContent). */
sealed class MessageContent

object CharSequenceContent : MessageContent()

object StringContent : MessageContent()
