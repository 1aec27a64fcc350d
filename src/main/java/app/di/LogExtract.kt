/*
 * Holds one shared LogMessageContinuation, created when the object is first accessed.
 */
package app.di

object LogExtract {
    val logMessage = LogMessageContinuation()
}
