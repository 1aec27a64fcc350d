/*
 * An IllegalStateException that carries only its message, which may be null.
 */
package app.core

class InitializationException(message: String?) : IllegalStateException(message)
