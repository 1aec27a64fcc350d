package app.lifecycle2

import android.app.Application

/** Activity lifecycle callbacks that ActivityCallbackDispatcher fans events out to. */
object CallbackRegistry {
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()
}
