/*
 * Sends one Unit signal on resultChannel, suspending until the channel accepts it.
 */
package emitting

import app.ui.session.SessionViewModel

internal suspend fun SessionViewModel.emitSecond() {

    resultChannel.send(Unit)
}
