/*
 * Passes a key, value map and flag straight to the app's event sender when run.
 */
package app.bootstrap2

import app.services.AppServices

internal class SaveConfigCoroutine(
    private val key: String,
    private val values: Map<String, Any?>,
    private val flag: Boolean,
) {
    suspend fun run() {
        val sender = AppServices.eventSender()
        sender.track(key, values, flag)
    }
}
