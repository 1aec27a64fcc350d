/*
 * Sends ViewEvent.Default on eventChannel, suspending until the channel accepts it.
 */
package emitting

import app.ui.session.SessionViewModel
import events.ViewEvent

internal suspend fun SessionViewModel.emitThird() {

    eventChannel.send(ViewEvent.Default)
}
