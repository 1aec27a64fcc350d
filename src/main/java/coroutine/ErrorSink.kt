package coroutine

import app.uistate.ErrorEvent

/** Where ErrorReporter sends the message of a failure. */
interface ErrorSink {
    fun report(error: ErrorEvent)

    suspend fun resume(): Any?
}
