package kind

/** The message text is shown as it is. */
object SimpleKind : MessageKind
