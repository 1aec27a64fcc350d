/*
 * Saves the install referrer once. start returns at once when a referrer string is already stored.
 * Otherwise it opens an InstallReferrerClient connection, and its listener stores the reported
 * value, or an empty string when that is null.
 */
package source.detection.install.referrer.client.core.impl.detector

import app.bootstrap2.AppInitializer
import app.bootstrap2.ReferrerStateListener
import app.bootstrap2.SdkFacade
import com.android.installreferrer.api.InstallReferrerClient
import prefs.PrefKeys

/** Detects the install source from the Play Install Referrer and stores it once. */
object SourceDetector {
    @JvmStatic
    fun start() {
        val store = AppInitializer.getPreferences()
        // A stored empty string counts as absent, so a null report makes the next start connect
        // again.
        if (store.readString(PrefKeys.REFERRER).isNotEmpty()) return
        val sdk = SdkFacade.requireSdk()
        val client = InstallReferrerClient.newBuilder(sdk.requireContext()).build()
        client.startConnection(ReferrerStateListener(sdk, client) { store.saveValue(PrefKeys.REFERRER, it ?: "") })
    }
}
