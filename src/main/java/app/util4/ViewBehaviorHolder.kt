/*
 * Bundles many unrelated listener and callback roles into one class: each constructor sets a
 * numeric kind and usually a target object, and each interface method casts target to the type it
 * needs. A method therefore works only on an instance built with a matching target and otherwise
 * throws ClassCastException. The no-argument form makes a one-count latch that the task success,
 * failure and cancel callbacks release; other forms hold a view overlay, columns, a task block, a
 * reflected field or a definition registry. toString reads kind to pick its output.
 */
package app.util4

import android.graphics.Typeface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.h1_2
import app.state5.StateHolder
import app.concurrent.LinkedNode
import app.fab.ButtonSize
import app.jobs.ListHead
import app.registry.DefinitionRegistry
import app.table.Columns
import app.task.TaskBlock
import app.widget.OverlayAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.w_2
import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.di.SingletonComponent
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.internal.ViewUtils
import com.google.android.material.resources.CancelableFontCallback
import context.AppContextModule
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.lang.reflect.Field
import java.util.concurrent.CountDownLatch

class ViewBehaviorHolder : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ViewUtils.OnApplyWindowInsetsListener, ButtonSize,
    OverlayAccess, CancelableFontCallback.ApplyFont, MenuBuilder.Callback, ComponentSupplier {

    constructor() {
        kind = 0
        // The count of 1 means the first of onSuccess, onFailure or onCanceled releases any thread
        // awaiting the latch; later count-downs have no effect.
        target = CountDownLatch(1)
    }

    constructor(group: ViewGroup) {
        kind = 8
        // Stores the group's overlay, not the group itself.
        target = group.overlay
    }

    constructor(origColumns: Columns) {
        kind = 19
        target = origColumns
    }

    /**
     * Lets a caller pair any kind with any target, such as the floating action button read by the
     * size getters or the navigation view cast in onMenuItemSelected.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(block: TaskBlock) {
        kind = 18
        target = block
    }

    constructor(field: Field) {
        kind = 14
        target = field
    }

    /**
     * The behavior is configured but not stored, so target stays null for kind 11.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        kind = 11

        // The clamps leave 0.1 and 0.6 unchanged because both already lie in the range 0 to 1;
        // direction 0 is the library's start-to-end swipe.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f))
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f))
        behavior.setSwipeDirection(0)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 17 gets a registry here; any other kind leaves target null until it is
        // assigned.
        if (kind == 17) {
            target = DefinitionRegistry()
        }
    }

    val kind: Int
    var target: Any? = null

    /**
     * Example: width 200, paddings 12 and 12 give 200 - 24 + 24 = 200. The collapsed padding is
     * the smaller of the two paddings, as the button uses when no collapsed size is set.
     */
    override fun getWidth(): Int {
        // With unequal paddings, width 200, start 16 and end 8 give 200 - 16 + 24 = 208.
        return (target as ExtendedFloatingActionButton).measuredWidth -
                minOf((target as ExtendedFloatingActionButton).paddingStart, (target as ExtendedFloatingActionButton).paddingEnd) * 2 +
                (target as ExtendedFloatingActionButton).paddingStart +
                (target as ExtendedFloatingActionButton).paddingEnd
    }

    /**
     * Always reports wrap-content in both directions, regardless of target.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).paddingEnd

    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).paddingStart

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).measuredHeight

    override fun onMenuModeChange(
        mode: MenuBuilder
    ) {
    }

    override fun onMenuItemSelected(
        menu: MenuBuilder,
        item: MenuItem
    ): Boolean {
        with(
            target as NavigationView
        ) {
            // Returning false tells the menu the selection was not handled, after the cast has
            // confirmed target is a NavigationView.
            return false
        }
    }

    fun removeNodes(definition: h1_2) {
        // Returns early when the registry has no entry for this definition.
        val treeNode: LinkedNode = (target as DefinitionRegistry).lookup(definition) as ListHead? ?: return

        // Walks the circular list until it gets back to the head.
        var child = treeNode.getNext() as LinkedNode
        while (child != treeNode) {
            child = child.nextNode()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // The bottom inset is added on every call; top keeps the value passed in.
        padding.bottom += insets.systemWindowInsetBottom

        // 1 is View.LAYOUT_DIRECTION_RTL
        val isRtl = ViewCompat.getLayoutDirection(view) == 1
        val systemBarLeft = insets.systemWindowInsetLeft
        val systemBarRight = insets.systemWindowInsetRight

        // In RTL the start edge is on the right, so the right inset pads start and the left
        // inset pads end.
        padding.start += if (isRtl) systemBarRight else systemBarLeft
        // Example in left-to-right layout with left inset 0 and right inset 48: start is unchanged
        // and end grows by 48.
        padding.end += if (isRtl) systemBarLeft else systemBarRight

        // Applies updated padding to the view.
        ViewCompat.setPaddingRelative(
            view,
            padding.start,
            padding.top,
            padding.end,
            padding.bottom
        )

        // The insets are returned unconsumed, so later listeners still receive them.
        return insets
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun apply(typeface: Typeface) {
        // Layout is recalculated only when the typeface changes.
        (target as CollapsingTextHelper).setCollapsedTypeface(typeface)
    }

    /**
     * target must be a Context; O is always set to a new module wrapping it, while P, Q and R get
     * defaults only when still null.
     */
    override fun get(): Any = with(
        w_2(13)
    ) {
        val adapter = ApplicationContextModule(target as Context)
        this.O = adapter
        if (this.P == null) {
            this.P = AppContextModule()
        }
        if (this.Q == null) {
            this.Q = h1_2()
        }
        if (this.R == null) {
            this.R = StateHolder()
        }

        return SingletonComponent(
            adapter,
            this.P as AppContextModule,
            this.Q as h1_2,
            this.R as StateHolder,
        )
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 14 shows the reflected field's description; every other kind uses the default
            // object text.
            14 -> (target as Field).toString()
            else -> super.toString()
        }
    }
}
