/*
 * Receives lifecycle events from one owner and passes each event on to the registered observers.
 */
package com.dorsanix.app.feature.lifecycle.observer.dispatch.core.fanout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import registry.ObserverRegistry

/**
 * 接收Android生命周期回调，并转发给所有已注册的观察者
 */
class LifecycleObserverFanOut : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The source and event are passed through unchanged, in the registry's iteration order.
        ObserverRegistry.observers.forEach {
            it.onStateChanged(source, event)
        }
    }
}
