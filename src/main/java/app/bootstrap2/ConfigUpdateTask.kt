package app.bootstrap2

import services.AppServices

/**
 * This forwards the key unchanged to the app's message handler.
 */
suspend fun configUpdateTask(cfg2Key2: String) {
    AppServices.messageHandler().onMessage(cfg2Key2)
}
