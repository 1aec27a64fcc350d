/*
 * An IllegalStateException subtype that takes only a message.
 */
package sdkerrors

class ContextNotInitException(message: String) : IllegalStateException(message)
