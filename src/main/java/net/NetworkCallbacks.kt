package net

import android.net.ConnectivityManager
import android.net.Network
import app.network.ConnectivityState

/** Network callback of kind [kind]; kind 1 keeps [state] in step with network availability. */
class NetworkCallbacks(private val kind: Int, private val state: ConnectivityState) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        state.isConnected = true
    }

    override fun onLost(network: Network) {
        state.isConnected = false
    }
}
