/*
 * A shared flow of nullable strings with no replay, so emissions reach only active collectors.
 */
package app.session4

import kotlinx.coroutines.flow.MutableSharedFlow

object EmptyState {
    val defaultFlow = MutableSharedFlow<String?>()
}
