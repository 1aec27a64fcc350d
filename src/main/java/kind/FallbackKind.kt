package kind

/** An empty message text is replaced by the message label. */
object FallbackKind : MessageKind
