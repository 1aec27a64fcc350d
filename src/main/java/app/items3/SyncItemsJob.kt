/*
 * Fetches button models from the owner's client and wraps each as a LinkRequest that pairs a
 * dialog with a CountedPayload. It enqueues every request on one shared PushNotificationManager. A
 * fetch failure passes through as the Result, and on success the returned list is always empty.
 */
package app.items3

import actions.ActionType
import app.data2.CountedPayload
import dialogs.dialogFor
import app.ulid.Ulid
import deeplink.LinkRequest
import app.sync6.RemoteDataSource
import app.feature.web.fragment.PushNotificationManager

class SyncItemsJob(private val owner: ItemFetcher) {

    suspend fun run(): Result<List<Any>> {
        // Throws ClassCastException unless the client is a RemoteDataSource.
        val remoteSource = owner.context as RemoteDataSource
        return remoteSource.fetchButtons().map { models ->
            val data = models.map { model ->
                val rawOrder = model.order ?: Ulid.nextId()
                val action = ActionType.fromValue(model.action)
                val payload = CountedPayload(rawOrder, action, model.text, model.title, model.subtitle)
                // The dialog is chosen from the parsed action, not the raw model value.
                val dialog = dialogFor(payload.action)
                LinkRequest(dialog, payload)
            }

            data.forEach { command ->
                // Lazily creates the shared manager instance.
                val manager = PushNotificationManager.instance
                    ?: synchronized(PushNotificationManager::class.java) {
                        PushNotificationManager(0).also { PushNotificationManager.instance = it }
                    }
                manager.enqueue(command)
            }

            emptyList()
        }
    }
}
