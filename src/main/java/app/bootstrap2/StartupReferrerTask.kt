package app.bootstrap2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.launch
import app.i18n.LocaleRepository
import startup.StartupLog

/**
 * The referrer is requested only while the stored one is blank. Otherwise the stored value is
 * synced instead.
 */
suspend fun AppInitializer.startupReferrerTask() {
    StartupLog.begin()
    traceStartup()

    // Если реферер пуст — получаем его
    if (preferences.referrer.isBlank()) {
        val context = requireContext()
        val onReferrer: (String) -> Unit = { referrer -> onReferrerReceived(referrer) }
        val client = InstallReferrerClient.newBuilder(context).build()
        // The callback is asynchronous: this function continues, and may return, before any
        // referrer arrives.
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {

                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> onReferrer(client.installReferrer.installReferrer)
                    // Unsupported or unavailable reports "" so that onReferrerReceived still runs.
                    // Other response codes deliver nothing.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> onReferrer("")
                }

            }

            override fun onInstallReferrerServiceDisconnected() {}

        })
    } else {
        getScope().launch(block = ReferrerSyncLambda(this))
    }

    traceStartup()
    LocaleRepository.ensureLanguageLoaded()
    traceStartup()
}
