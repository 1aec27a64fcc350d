/*
 * Forwards Android network callbacks to one of two targets, chosen by callbackType. With 0,
 * availability and loss go to NetworkMonitor.refreshState with the matching connectivity flag.
 * With any other value, target is cast to ConnectivityHolder, and only availability triggers an
 * update.
 */
package net.ixrino

import android.net.ConnectivityManager
import android.net.Network
import app.connectivity.ConnectivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectivityCallback(val callbackType: Int, val target: Any) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (callbackType) {
            0 -> NetworkMonitor.refreshState(target as NetworkMonitor, network, hasConnectivity = true)
            else -> {
                val connectivityHolder = target as ConnectivityHolder
                // Capabilities and info are read inside the callback, then the update runs on a
                // new Default-dispatcher scope for each event.
                val networkCapabilities = connectivityHolder.connectivityManager.value.getNetworkCapabilities(network)
                val networkInfo = connectivityHolder.connectivityManager.value.getNetworkInfo(network)
                CoroutineScope(Dispatchers.Default).launch {
                    connectivityHolder.updateNetworkState(networkCapabilities, networkInfo)
                }
            }
        }
    }

    override fun onLost(network: Network) {
        when (callbackType) {
            0 -> {
                NetworkMonitor.refreshState(target as NetworkMonitor, network, hasConnectivity = false)
            }
            else -> {
                // Loss on the holder path does nothing beyond the base callback.
                super.onLost(network)
            }
        }
    }
}
