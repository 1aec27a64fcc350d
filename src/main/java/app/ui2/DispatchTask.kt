/*
 * Runs one of many cleanup actions from a single class. The integer kind picks a branch, and the
 * branch casts the untyped target to the type it needs. Each cast is unchecked, so a kind paired
 * with the wrong target type fails with ClassCastException only when dispose runs. EffectLambda
 * returns kinds 0 and 12 from its effects, so disposing one of those undoes the launcher
 * registration or the popup attachment made there.
 */
package app.ui2

import android.view.Window
import androidx.compose.ui.platform.f1_2
import app.anim2.AnimationRunner
import app.bootstrap2.AppInitializer
import app.bootstrap2.ConfigUpdateTask
import app.bootstrap2.SdkFacade
import app.camera4.BackHandlerCallback
import app.controls.ActiveController
import app.controls.ResourceController
import app.coroutines.Coroutines
import app.layout.NodeState
import app.layout.SubcomposeHandle
import app.observers.ObserverEntry
import app.observers.ObserverList
import app.popup.PopupHost
import app.popup.PopupLayout
import app.registry.RegistryEntryImpl
import app.runtime.CompositionHandle
import app.runtime.DisposableResult
import app.runtime.ValueState
import app.ui.ComposeUtils
import app.viewtree.ViewTreeOwners
import com.google.accompanist.permissions.c_2
import com.google.accompanist.permissions.f_2

// Dispose action selected by kind and applied to target.
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableResult {
  override fun dispose() {
    // Kinds 0 to 16 have their own branches, and any other value, including a negative one, falls
    // to the else branch, which expects target to be a String.
    when (kind) {
      0 -> {
        val launcher = (target as ArrayHolder).launcher
        // Kind 0 needs the launcher to be assigned before dispose, and a holder whose launcher is
        // still null throws instead of returning quietly.
        if (launcher != null) {
          launcher.b()
        } else {
          throw IllegalStateException("Launcher has not been initialized")
        }
      }
      1 -> (target as CallbackRegistration).remove()
      2 -> run {
        val runner = target as AnimationRunner
        // Stop sequence: startTime is reset to Long.MIN_VALUE, the freshly computed value is
        // written to valueState, then playTime returns to 0 and the running flag is cleared.
        runner.startTime.update(Long.MIN_VALUE)
        val value = runner.computeValue()
        val state = runner.state
        state.valueState.setValue(value)
        runner.playTime.update(0L)
        state.runningState.setValue(false)
      }
      3 -> run { run { (target as ObserverEntry).callback = null } }
      4 -> run {
        val observers = target as ObserverList
        // The count is read once before the loop, so pop is called exactly that many times.
        val count = observers.count()
        for (i in 0 until count) {
          observers.pop()
        }
      }
      5 -> (target as ResourceController).release()
      6 -> run {
        val controller = target as ActiveController
        // The controller is stopped before activeState is set to false.
        controller.stop()
        controller.activeState.setValue(false)
      }
      7 -> (target as RegistryEntryImpl).unregister()
      8 -> (target as CompositionHandle).dispose()
      9 -> run {
        // The ValueState must hold a SubcomposeHandle, whose state() supplies the node map, slot
        // map and counters reset below.
        val state = ((target as ValueState<*>).value as SubcomposeHandle).state()
        val root = state.root
        root.Z = true
        val nodes = state.nodeStates
        // Each node's composition is disposed in turn, and nodes with no composition are skipped.
        for (node in nodes.values as Collection<NodeState>) {
          val composition = node.composition
          if (composition != null) {
            composition.dispose()
          }
        }
        root.N()
        root.Z = false
        // After disposal every map is emptied and both counters return to 0, then verify runs on
        // the reset state.
        nodes.clear()
        state.slotMap.clear()
        state.pendingCount = 0
        state.reusableCount = 0
        state.pendingMap.clear()
        state.verify()
      }
      10 -> (target as f1_2).a.invoke()
      11 -> run {
        val layout = target as PopupLayout
        layout.dismiss()
        // The popup is dismissed before its content composition is disposed.
        layout.content.dispose()
      }
      12 -> run {
        val host = target as PopupHost
        host.dispose()
        // The host is disposed, its view-tree owner is cleared, and then it is removed from the
        // window manager, reversing the addView in EffectLambda kind 2.
        ViewTreeOwners.setOwner(host, null)
        host.windowManager.removeViewImmediate(host)
      }
      13 -> (target as BackHandlerCallback).detach()
      14 -> run {
        val permissions = target as c_2
        permissions.e = null
      }
      15 -> {
        (target as f_2).javaClass
      }
      16 -> run {
        val window = target as Window?
        if (window != null) {
          ComposeUtils.configureWindow(window, true)
        }
      }
      else -> {
        val shared = AppInitializer.shared
        val initializer = SdkFacade.instance()
        val event = target as String
        // The target string becomes the event of a ConfigUpdateTask launched in the SDK facade's
        // scope.
        Coroutines.launchDefault(initializer.scope(), null, 0, ConfigUpdateTask(event, null), 3)
      }
    }
  }
}
