package com.client.app.feature.home

import app.payment.ContextModule

/** Holds the configuration the launch tasks run with; created once by initialize. */
class ResumeLaunchObserver private constructor(val delegate: ContextModule?) {
    companion object {
        @JvmField
        var instance: ResumeLaunchObserver? = null

        @JvmStatic
        fun initialize(config: ContextModule?) {
            synchronized(this) {
                if (instance == null) instance = ResumeLaunchObserver(config)
            }
        }
    }
}
