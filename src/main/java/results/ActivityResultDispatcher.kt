/*
 * Keeps a single ActivityResultDispatcher for the process, created lazily on first request and
 * returned by the static getInstance to Java callers.
 */
package results

import app.data2.LifecycleListener

class ActivityResultDispatcher private constructor() : LifecycleListener {
    companion object {
        private val dispatcher by lazy { ActivityResultDispatcher() }

        @JvmStatic
        fun getInstance(): ActivityResultDispatcher = dispatcher
    }
}
