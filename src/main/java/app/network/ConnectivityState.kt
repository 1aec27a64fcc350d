package app.network

import android.net.ConnectivityManager
import app.bootstrap2.SdkFacade

/** Whether the device has a network, kept current by the callback NetworkMonitor registers. */
class ConnectivityState {
    val connectivityManager: Lazy<ConnectivityManager> = lazy {
        SdkFacade.requireSdk().getAppContext().getSystemService(ConnectivityManager::class.java)
    }

    @Volatile
    var isConnected = false

    companion object {
        @JvmField
        var instance: ConnectivityState? = null
    }
}
