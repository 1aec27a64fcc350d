/*
 * CoordinatorLayout that tracks each gesture from its down point. Once movement passes the touch
 * slop with one axis dominant, it flags the gesture as a drag and stops intercepting until up or
 * cancel; otherwise interception is left to the parent class.
 */
package com.dorsanix.app.ui.layouts.coordinator.touch.intercept

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.coordinatorlayout.widget.CoordinatorLayout

import kotlin.math.abs

class DragInterceptLayout(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {

    val enabled: Boolean? = true
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun getLabels(): List<String>? = null
    fun getPositions(): List<Int>? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev!!.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // After a drag is flagged, every later move in the gesture returns false without
                // consulting super.
                if (dragging) return false
                val dx = abs(ev!!.x - downX)
                val dy = abs(ev.y - downY)
                // With a slop of 8, dx 3 and dy 12 count as vertical; dx 10 and dy 10 match
                // neither branch and fall through to super.
                if (dy > touchSlop && dy > dx) {
                    dragging = true
                    return false
                }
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
