/*
 * Holds an SDK-provided endpoint object and writes H5 GET URLs to the Android log when its debug
 * flag is on.
 */
package app.h5

import android.util.Log
import app.api.config.ApiEndpoints
import app.bootstrap2.SdkFacade
import app.cache.CacheService

class H5RequestLogger : CacheService {
    val debugEnabled: Boolean
    val settings: ApiEndpoints

    init {
        // requireSdk() runs during construction, so this logger is built only after the SDK is
        // available.
        val endpoints = SdkFacade.requireSdk().eventTracker
        debugEnabled = false
        settings = endpoints
    }

    /** H5 request/url log */
    fun logGet(url: String) {
        // init sets debugEnabled to false, so this branch writes nothing unless that assignment
        // changes.
        if (debugEnabled) {
            Log.i("H5 URL:", "--> GET:   $url")
        }
    }
}
