package net.ixrino

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.system.NetworkState

/**
 * Implementation of the [ConnectivityMonitor] that tracks network connectivity.
 * It does this by:
 *  - Checking if a particular network has the [NetworkCapabilities.NET_CAPABILITY_INTERNET] capability
 *
 * Connectivity changes are passed on to the [listener].
 *
 * @property connectivityManager [ConnectivityManager] which tracks system connectivity.
 * @property listener [NetworkListener] which consumes connectivity changes
 */
class NetworkMonitor(
    val connectivityManager: ConnectivityManager,
    val listener: NetworkListener
) : ConnectivityMonitor {
    // Setup a NetworkCallback to track changes to the networks available in the system.
    val callback = ConnectivityCallback(0, this)

    /**
     * Callbacks can arrive as soon as registration returns, before the caller receives this
     * instance.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback
        )
    }

    /**
     * Checks if any network in the system has the internet capability.
     */
    override val isConnected: Boolean
        get() = connectivityManager.allNetworks.any { network: Network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

    /**
     * ConnectivityManager throws IllegalArgumentException for a callback that is not registered,
     * so call this once.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    companion object {
        /**
         * Determines whether we have some sort of connectivity by checking all the currently available networks to see if there are any
         * marked with [NetworkCapabilities.NET_CAPABILITY_INTERNET].
         *
         * The result is stored in the listener while its owner is still referenced; otherwise the listener is shut down.
         *
         * @param associatedNetwork which network was changed
         * @param hasConnectivity did it gain or lose connectivity
         */
        fun refreshState(monitor: NetworkMonitor, associatedNetwork: Network, hasConnectivity: Boolean) {
            // check associatedNetwork availability separately as this is the network that that is gaining or losing connectivity
            val hasRelevantAvailability = monitor.connectivityManager.allNetworks.any { network ->
                if (network == associatedNetwork) hasConnectivity
                else monitor.connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
            // The cast throws unless the listener is a NetworkState. For example, losing Wi-Fi
            // while mobile data still has internet keeps isOnline true.
            val networkState = monitor.listener as NetworkState
            // The let block yields Unit, so shutdown runs only when the owner reference is null.
            networkState.ownerRef.get()?.let {
                networkState.isOnline = hasRelevantAvailability
            } ?: networkState.shutdown()
        }
    }
}
