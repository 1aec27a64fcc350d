package kind

/** How a push message's text is shown. */
sealed interface MessageKind
