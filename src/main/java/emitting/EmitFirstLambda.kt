/*
 * Sends one Unit signal on requestChannel, suspending until the channel accepts it.
 */
package emitting

import app.ui.session.SessionViewModel

internal suspend fun SessionViewModel.emitFirst() {

    requestChannel.send(Unit)
}
