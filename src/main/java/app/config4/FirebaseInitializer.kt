/*
 * Suspend callback that loads the push configuration from the manager's helper and passes the
 * application context and the configuration's ids and key to g_2.f through a j_2. After that it
 * calls subscribeToTopic on the manager.
 */
package app.config4

import hd.g_2
import hd.j_2
import app.feature.web.fragment.PushNotificationManager
import tx.f0_2
import y.o_2

internal class FirebaseInitializer(private val manager: PushNotificationManager) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        val pushManager = manager
        // getOrThrow rethrows a failed load, so with no configuration nothing below runs and no
        // topic subscription happens.
        val firebaseConfig = pushManager.helper.loadConfig().getOrThrow()
        val context = pushManager.sdk.applicationContext
        val projectId = firebaseConfig.projectId
        val applicationId = firebaseConfig.applicationId
        // The application id and API key each go to o_2.F with a "must be set" message before they
        // are used.
        o_2.F("ApplicationId must be set.", applicationId)
        val apiKey = firebaseConfig.apiKey
        o_2.F("ApiKey must be set.", apiKey)
        g_2.f(
            context,
            j_2(applicationId, apiKey, null, null, null, null, projectId)
        )
        pushManager.subscribeToTopic(10, null)
        return Unit
    }
}
