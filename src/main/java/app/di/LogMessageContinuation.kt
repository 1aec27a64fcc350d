/*
 * Suspends while it emits the source's message into EmptyState.defaultFlow.
 */
package app.di

import app.data.MessageSource
import app.session4.EmptyState

class LogMessageContinuation {
    suspend operator fun invoke(messageSource: MessageSource) {
        EmptyState.defaultFlow.emit(messageSource.getMessage())
    }
}
