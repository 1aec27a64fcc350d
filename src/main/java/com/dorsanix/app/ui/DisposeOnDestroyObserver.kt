/*
 * Lifecycle observer that acts only on destroy: it passes itself to c on the source's C0, then
 * resumes the callback with the source's current value and null.
 */
package com.dorsanix.app.ui

import androidx.fragment.app.p_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import data.ValueSource

import session.CallbackStore
import session.SessionStore

// Stops observing once the owner is destroyed and hands the source's value to the callback
class DisposeOnDestroyObserver(
    private val source: ValueSource,
    callback: SessionStore
) : DefaultLifecycleObserver {
    private val callback: CallbackStore = callback

    override fun onDestroy(owner: LifecycleOwner) {
        (source as p_2).C0.c(this)
        callback.resume(source.provideValue(), null)
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
}
