/*
 * Touch listener that records where a gesture starts and, on release, tracks a ScrollStep if the
 * finger ended somewhere else. The start point and time live in Ref cells from the caller, so
 * state carries across calls: DOWN or MOVE fills the cells and UP reads and clears them. Every
 * branch returns false, so the view still handles the touch itself.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import app.bootstrap2.AppInitializer
import app.bootstrap2.sdk
import app.compose.roundPx
import app.core3.EventKeys
import app.event.ScrollStep
import app.tracking.TrackedEvent
import app.util.trackingKeys
import kotlin.jvm.internal.Ref

class ScrollGestureListener(
    private val pressX: Ref.ObjectRef<Float?>,
    private val pressY: Ref.ObjectRef<Float?>,
    private val pressTs: Ref.LongRef,
    debounceKey: BindingContinuation,
    private val eventKey: EventKeys,
) : View.OnTouchListener {

    private val debounceKey = debounceKey

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the first DOWN or MOVE after a reset records the start; later events leave
                // it alone until ACTION_UP clears it.
                if (pressX.element != null || pressY.element != null) {
                    return false
                }
                pressX.element = event.x
                pressY.element = event.y
                pressTs.element = System.currentTimeMillis()
                val sdk = AppInitializer.instance.sdk
                val logMessage =
                    "${debounceKey.screenName}_${eventKey.nodeType} :: \n Behavior Scroll, MotionEvent.ACTION_DOWN  --->  $event"
                sdk.ensureConfig()
                false
            }

            MotionEvent.ACTION_MOVE -> {
                // A MOVE that arrives with no recorded start becomes the start point, so the
                // gesture is measured from the first event seen.
                if (pressX.element != null || pressY.element != null) {
                    return false
                }
                pressX.element = event.x
                pressY.element = event.y
                pressTs.element = System.currentTimeMillis()
                val sdk = AppInitializer.instance.sdk
                val logMessage =
                    "${debounceKey.screenName}_${eventKey.nodeType} :: \n Behavior Scroll, MotionEvent.ACTION_MOVE  --->  $event"
                sdk.ensureConfig()
                false
            }

            MotionEvent.ACTION_UP -> {
                val x1 = pressX.element
                val y1 = pressY.element
                if (x1 != null && y1 != null) {
                    // Any change in x or y counts as a scroll; a release exactly at the start
                    // point, like a plain tap, is not tracked.
                    if (x1 != event.x || y1 != event.y) {
                        val endTs = System.currentTimeMillis()
                        // Measured from the recorded DOWN or MOVE to the release: start at 1000 ms
                        // and up at 1350 ms gives 350.
                        val durationMs = endTs - pressTs.element
                        AppInitializer.instance.sdk.ensureConfig()
                        // Both points are rounded with roundPx before going into the payload with
                        // the duration and release time.
                        val start = roundPx(x1) to roundPx(y1)
                        val end = roundPx(event.x) to roundPx(event.y)

                        val payload = ScrollStep(start, end, durationMs, endTs)
                        debounceKey.track(
                            TrackedEvent(
                                payload,
                                trackingKeys().keyFor(debounceKey.screenName),
                                eventKey.eventName()
                            )
                        )
                    }
                }

                // Cleared even when nothing was tracked, so the next gesture starts fresh; an UP
                // with no start just resets the cells.
                pressX.element = null
                pressY.element = null
                pressTs.element = 0L
                false
            }

            else -> {
                // CANCEL and other actions keep the recorded start, so after a cancel the next
                // DOWN is ignored until an UP clears the cells.
                false
            }
        }
    }


}
