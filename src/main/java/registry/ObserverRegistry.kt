package registry

import androidx.lifecycle.LifecycleEventObserver

/** Process lifecycle observers that LifecycleObserverFanOut forwards events to. */
object ObserverRegistry {
    @JvmField
    val observers: MutableList<LifecycleEventObserver> = mutableListOf()
}
