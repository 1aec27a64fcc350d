/*
 * Registers a connectivity-change BroadcastReceiver when a lifecycle event with ordinal 2 arrives
 * and unregisters it on ordinal 3. The receiver comes from the `value` lazy, built by
 * ConnectivityLazyFactory with index 1, and the app context is fixed once at construction.
 */
package network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.NetworkInfo
import androidx.lifecycle.o_2
import androidx.lifecycle.u_2
import androidx.lifecycle.w_2
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.data2.LifecycleListener
import app.files.NetworkMonitor
import receivers.ConnectivityLazyFactory
import app.ui9.h_2

class ConnectivityObserver : LifecycleListener, u_2 {

    companion object {
        @JvmField
        var instance: ConnectivityObserver? = null

        @JvmField
        val helper = NetworkMonitor()
    }

    @JvmField
    var networkInfo: NetworkInfo? = null

    /**
     * Kotlin runs initializers in declaration order, so this read happens before SdkFacade is
     * asked for the context below.
     */
    init {
        // read without using the value
        AppInitializer.instance
    }

    @JvmField
    val context: Context = SdkFacade.requireSdk().getAppContext()

    @JvmField
    val statusLazy: Lazy<Any?> = lazy(
        ConnectivityLazyFactory(
            this,
            0
        )
    )

    @JvmField
    val value: Lazy<Any?> = lazy(
        ConnectivityLazyFactory(
            this,
            1
        )
    )

    override fun d(
        source: w_2,
        event: o_2
    ) {
        // Only ordinals 2 and 3 do anything; every other event is ignored.
        val uiState = event.ordinal
        when {
            uiState == 2 -> {
                h_2.g(
                    context,
                    value.value as BroadcastReceiver,
                    IntentFilter(
                        "android.net.conn.CONNECTIVITY_CHANGE"
                    )
                )
            }

            uiState == 3 -> {
                // Android throws when unregistering a receiver that is not registered, for example
                // ordinal 3 arriving with no prior 2; catching keeps the lifecycle callback from
                // crashing.
                try {
                    context.unregisterReceiver(value.value as BroadcastReceiver)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }
}
