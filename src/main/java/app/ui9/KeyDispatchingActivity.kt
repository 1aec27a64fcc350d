/*
 * An Activity that offers every key event and shortcut to CursorUtil.dispatchBeforeHierarchy on
 * the decor view first. A true result ends dispatch there. Other plain key events go to
 * CursorUtil.dispatchKeyEvent, with this activity passed as the KeyEventComponent. The overrides
 * are final, so subclasses cannot skip that order.
 */
package app.ui9

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import common.CursorUtil
import keyevents.KeyEventComponent
import lifecyclesupport.LifecycleInjector

abstract class KeyDispatchingActivity : Activity(), LifecycleOwner, KeyEventComponent {

    val lifecycleRegistry = LifecycleRegistry(this)

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        if (decorView != null && CursorUtil.dispatchBeforeHierarchy(decorView, event)) return true
        // Shortcuts not consumed go straight to Activity's default handling, not through
        // CursorUtil.dispatchKeyEvent.
        return super.dispatchKeyShortcutEvent(event)
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        if (decorView != null && CursorUtil.dispatchBeforeHierarchy(decorView, event)) return true
        return CursorUtil.dispatchKeyEvent(this, decorView, this, event)
    }

    /**
     * Gives holders of this KeyEventComponent a path to Activity's default dispatch that bypasses
     * the override above.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Hooks lifecycle reporting into this activity
        LifecycleInjector.injectIfNeeded(this)
    }

    /**
     * The registry is handed the CREATED state before the super call saves instance state.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        val state = Lifecycle.State.CREATED
        lifecycleRegistry.e("markState")
        lifecycleRegistry.h(state)
        super.onSaveInstanceState(bundle)
    }
}
