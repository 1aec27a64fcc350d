/*
 * Changes SwipeRefreshLayout's touch interception so that a gesture which turns out mostly
 * horizontal is left to the child views. Vertical or short moves still go to the default
 * pull-to-refresh handling. The down position and the dragging flag carry state between events of
 * the same gesture.
 */
package com.dorsanix.client.ui.widget.common.refresh.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TouchInterceptSwipeLayout(
    context: Context, attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {

    val baseRatio: Double = 0.10938423307328726

    var label: String = "kleb lbqir"

    val code: Int = -1182070384

    val offsetRatio: Double = 0.7910518143056223

    var storedValue: Int? = 587159026

    var pendingValue: Int? = null

    val extras: Map<String, String>?
        get() = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downX = ev.x
                // Each new gesture starts from its own down point, with no horizontal decision
                // yet.
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged horizontal, none of its later moves are intercepted.
                if (dragging) return false
                val dy = Math.abs(ev.y - downY)
                val dx = Math.abs(ev.x - downX)
                // A mostly horizontal drag past the touch slop is left to the children
                if (dx > touchSlop && dx > dy) {
                    dragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
