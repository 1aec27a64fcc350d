package app.files

import android.content.Context
import android.net.NetworkRequest
import android.os.Build
import app.network.ConnectivityState
import java.io.File
import net.NetworkCallbacks
import pathutil.PathSegments
import util.Helpers

class NetworkMonitor() :
    o6.d_2, b00.m_2, v2.d_2, kotlin.coroutines.h_2 {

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

    override fun d(o: Any?): Any? {
        (o as my.l0_2).close()
        return null
    }

    // Registers a network callback on API 23+, otherwise falls back to the legacy registration.
    @Synchronized
    fun startConnectivityTracking() {
        // Synchronized, so only one ConnectivityState is created and registered; later calls reuse
        // it.
        if (ConnectivityState.instance == null) {
            val state = ConnectivityState()
            ConnectivityState.instance = state
            if (Build.VERSION.SDK_INT >= 23) {
                state.connectivityManager.value
                    .registerNetworkCallback(NetworkRequest.Builder().build(), NetworkCallbacks(1, state))
            } else {
                Helpers.registerLegacyMonitor(state)
            }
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
        ): AnimationRegistry {
            val buffer = LifecycleCollectorContinuation()
            buffer.writeString(text)
            return PathSegments.toPath(buffer, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): AnimationRegistry = pathOf(file.toString(), false)

        @JvmStatic
        fun isNotClassFile(path: AnimationRegistry): Boolean {
            val bytes = path.bytes
            // ALT_SEPARATOR is consulted only when no SEPARATOR occurs. In a mixed path the split
            // is at the last SEPARATOR.
            var lastSeparator = Entry.lastIndexOf(bytes, PathSegments.SEPARATOR)
            if (lastSeparator == -1) {
                lastSeparator = Entry.lastIndexOf(bytes, PathSegments.ALT_SEPARATOR)
            }
            val name = when {
                lastSeparator != -1 -> bytes.substring(lastSeparator + 1)
                // A bare drive root such as "C:" has no file name.
                path.driveLetter() != null && bytes.size() == 2 -> Entry.EMPTY
                else -> bytes
            }
            // Compares only the final name, case-insensitively. For example, "lib/A.CLASS" gives
            // false and "a.class/b" gives true.
            return !name.utf8().endsWith(
                ".class", true
            )
        }
    }

}
