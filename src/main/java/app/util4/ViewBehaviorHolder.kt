package app.util4

import android.graphics.Typeface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.h1_2
import androidx.recyclerview.widget.x0_2
import app.state5.StateHolder
import app.component.ComponentDefaults
import app.concurrent.LinkedNode
import app.fab.ButtonSize
import typography.TypefaceCallback
import app.jobs.ListHead
import app.menu.MenuCallback
import app.menu.MenuModel
import app.presenter.Presenter
import app.presenter.PresenterSource
import app.registry.DefinitionRegistry
import app.source.SourceAdapter
import app.table.Columns
import app.task.TaskBlock
import app.viewcompat.ViewCompatCache
import app.viewcompat.ViewPaddingCompat
import app.viewcompat.WindowInsetsSnapshot
import text.layout.IntentHandler
import app.widget.OverlayAccess
import app.widget.TextLayoutHelper
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.w_2
import java.lang.reflect.Field
import java.util.concurrent.CountDownLatch

/**
 * kind records which object target holds. Each override casts target to the type its callers
 * expect, so a mismatched kind throws ClassCastException.
 */
class ViewBehaviorHolder : SuccessListener, FailureListener, CancelListener, IntentHandler, ButtonSize,
    OverlayAccess, TypefaceCallback, MenuCallback {

    /**
     * The latch count is 1, so the first success, failure or cancel releases waiters. Later
     * countDown calls leave it at zero.
     */
    constructor() {
        kind = 0
        target = CountDownLatch(1)
    }

    constructor(group: ViewGroup) {
        kind = 8
        target = group.overlay
    }

    constructor(origColumns: Columns) {
        kind = 19
        target = origColumns
    }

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

    constructor(behavior: SwipeDismissBehavior<*>) {
        kind = 11

        // Clamped to 0..1. Both 0.1 and 0.6 already lie in range, so they pass through unchanged.
        behavior.U = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.V = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.S = 0
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 17 gets a target here. Every other kind leaves it null.
        if (kind == 17) {
            target = DefinitionRegistry()
        }
    }

    val kind: Int
    var target: Any? = null

    /**
     * Example: width 200, collapsedPadding 16, q0 12, r0 12 gives 200 - 32 + 24 = 192.
     */
    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).measuredWidth -
                (target as ExtendedFloatingActionButton).collapsedPadding * 2 +
                (target as ExtendedFloatingActionButton).q0 +
                (target as ExtendedFloatingActionButton).r0
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).r0

    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).q0

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).measuredHeight

    override fun onMenuChanged(
        mode: MenuModel
    ) {
    }

    override fun onMenuItemSelected(
        menu: MenuModel,
        item: MenuItem
    ): Boolean {
        with(
            target as NavigationView
        ) {
            // Always returns false, whatever item was selected.
            return false
        }
    }

    fun removeNodes(definition: h1_2) {
        // A null lookup result returns early. A non-null value that is not a ListHead throws.
        val treeNode: LinkedNode = (target as DefinitionRegistry).lookup(definition) as ListHead? ?: return

        // Walks the circular list until it gets back to the head.
        var child = treeNode.getNext() as LinkedNode
        while (child != treeNode) {
            child = child.nextNode()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsSnapshot,
        padding: x0_2
    ): WindowInsetsSnapshot {
        padding.d += insets.bottomInset()

        ViewCompatCache.viewMap
        // 1 is View.LAYOUT_DIRECTION_RTL
        val isRtl = ViewPaddingCompat.getLayoutDirection(view) == 1
        val systemBarLeft = insets.leftInset()
        val systemBarRight = insets.rightInset()

        // In RTL the start edge is on the right, so the right inset pads start (a) and the left
        // inset pads end (c).
        padding.a += if (isRtl) systemBarRight else systemBarLeft
        padding.c += if (isRtl) systemBarLeft else systemBarRight

        // Applies updated padding to the view.
        ViewPaddingCompat.setPaddingRelative(
            view,
            padding.a,
            padding.b,
            padding.c,
            padding.d
        )

        // The insets are returned as received.
        return insets
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception?) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onFontRetrieved(typeface: Typeface) {
        val delegate = target as TextLayoutHelper
        if (delegate.applyTypeface(typeface)) {
            // Layout is recalculated only when applyTypeface reports a change.
            delegate.recalculate(false)
        }
    }

    fun buildPresenter(): Any = with(
        w_2(13)
    ) {
        // O always gets a fresh adapter. P, Q and R get defaults only when null.
        val adapter = SourceAdapter(target as PresenterSource)
        this.O = adapter
        if (this.P == null) {
            this.P = ComponentDefaults()
        }
        if (this.Q == null) {
            this.Q = h1_2()
        }
        if (this.R == null) {
            this.R = StateHolder()
        }

        return Presenter(
            adapter,
            this.P as ComponentDefaults,
            this.Q as h1_2,
            this.R as StateHolder,
        )
    }

    override fun toString(): String {
        return when (kind) {
            14 -> (target as Field).toString()
            else -> super.toString()
        }
    }
}
