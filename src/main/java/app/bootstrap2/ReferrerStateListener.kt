/*
 * Once the InstallReferrerClient connection is set up, reads the install referrer string and
 * passes it, or null, to the callback.
 */
package app.bootstrap2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class ReferrerStateListener(
    val owner: AppInitializer,
    val client: InstallReferrerClient,
    val callback: (String?) -> Unit
) :
    InstallReferrerStateListener {
    /**
     * Response code 0 is InstallReferrerResponse.OK. For any other code, the callback is not
     * invoked at all.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == 0) {
            val ref = client
            var refValue: String? = null
            // If the client is not ready, or reading throws, the callback still runs with null.
            try {
                if (ref.isReady) {
                    val response = ref.getInstallReferrer()
                    refValue = response.getInstallReferrer()
                    ref.endConnection()
                }
            } catch (e: Exception) {
                refValue = null
            }
            callback.invoke(refValue)
        }
    }

    /**
     * A disconnect does nothing here.
     */
    override fun onInstallReferrerServiceDisconnected() {}
}
