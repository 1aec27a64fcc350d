package app.files

import android.content.Context
import android.net.NetworkRequest
import app.network.ConnectivityState
import java.io.Closeable
import java.io.File
import net.NetworkCallbacks
import okio.Path
import okio.Path.Companion.toPath

class NetworkMonitor() {

    constructor(context: Context, variant: Int) : this()

    constructor(
        appName: String,
        appVersion: String,
        title: String,
        csEmail: String,
        subject: String,
        body: String,
        footer: String,
        extra: String,
    ) : this()

    fun d(o: Any?): Any? {
        (o as Closeable).close()
        return null
    }

    // Registers a network callback (API 23+, below the app's minimum SDK 24).
    @Synchronized
    fun startConnectivityTracking() {
        // Synchronized, so only one ConnectivityState is created and registered; later calls reuse
        // it.
        if (ConnectivityState.instance == null) {
            val state = ConnectivityState()
            ConnectivityState.instance = state
            state.connectivityManager.value
                .registerNetworkCallback(NetworkRequest.Builder().build(), NetworkCallbacks(1, state))
        }
        ConnectivityState.instance!!
    }

    companion object {
        @JvmField
        val nullInstance: NetworkMonitor = NetworkMonitor()

        @JvmField
        val emptyInstance: NetworkMonitor = NetworkMonitor()

        @JvmField
        val thirdInstance: NetworkMonitor = NetworkMonitor()

        @JvmStatic
        fun pathOf(
            text: String,
            normalize: Boolean
        ): Path = text.toPath(normalize)

        @JvmStatic
        fun fileToPath(file: File): Path = pathOf(file.toString(), false)

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // Compares only the final name, case-insensitively. For example, "lib/A.CLASS" gives
            // false and "a.class/b" gives true; a bare drive root such as "C:" has no file name.
            return !path.name.endsWith(".class", true)
        }
    }

}
