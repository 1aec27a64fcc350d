/*
 * Base dialog fragment that builds an EventTracker for each created view and sends events and
 * input rows to it. It also turns touch-driven scroll positions into tracker dispatches.
 * attachTouchListener installs a ScrollTouchListener that emits ActionPoints into scrollEvents.
 * startLifecycleCollection runs collectScrollFlow over that flow while the view is STARTED.
 * setDebouncedClickListener filters clicks using lastClickTime and debounceMillis.
 */
package app.scroll

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config18.ActionPoint
import app.config5.EventTracker
import app.config5.TrackerCallback
import app.data.FragmentStateHandler
import hd.CursorUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import listing.AppRow
import ju.ActionType

abstract class ScrollBaseFragment<T> :
    DialogFragment, FragmentStateHandler {

    /**
     * Assigned only in onViewCreated. Calling onDestroyView, dispatchEvent or dispatchInputData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: EventTracker
    /**
     * Zero means no click has been accepted yet. DebouncedClickListener both reads and updates
     * this value.
     */
    var lastClickTime: Long = 0L
    val defaultTagText: String = ""
    val debounceMillis: Long = 1000
    /**
     * Has no replay and no extra buffer. A point emitted while nothing collects is lost, and while
     * a collector is active emit suspends until the collector takes the point.
     */
    val scrollEvents = MutableSharedFlow<ActionPoint>()
    val scrollEventFlow = scrollEvents.asSharedFlow()

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    override fun onDestroyView() {
        // The tracker callback runs before super.onDestroyView.
        dispatcher.runIfActive(TrackerCallback(dispatcher, 1))
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        // Each onViewCreated call replaces the tracker with one tagged by getTagText, which subclasses
        // override.
        dispatcher = EventTracker(getTagText())
        dispatcher.runIfActive(TrackerCallback(dispatcher, 0))
    }

    override suspend fun handleState(state: FragmentManager): Any? {
        return CursorUtil.handleFragmentState(this, state)
    }

    fun dispatchEvent(event: ActionType) {
        dispatcher.sendEvent(event)
    }

    fun attachTouchListener(
        touchView: ViewGroup,
        scrollContainer: View,
        event: ActionType
    ) {
        // Kind 0 makes the listener cast this fragment to ScrollBaseFragment. The cast of
        // scrollContainer throws ClassCastException if it is not a ViewGroup.
        touchView.setOnTouchListener(
            ScrollTouchListener(this, scrollContainer as ViewGroup, event, 0)
        )
    }

    open fun getTagText(): String {
        return defaultTagText
    }

    // Collects scroll events while the view lifecycle is at least STARTED
    fun startLifecycleCollection() {
        // Uses viewLifecycleOwner, so it must be called after the view exists. repeatOnLifecycle
        // cancels collection when the view drops below STARTED and restarts it on the next start,
        // and the outer scope ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    collectScrollFlow()
                }
            }
        }
    }

    protected fun View.setDebouncedClickListener(onClickAction: () -> Unit) {
        setOnClickListener(DebouncedClickListener(0, this@ScrollBaseFragment, onClickAction))
    }

    fun dispatchInputData(inputData: AppRow) {
        dispatcher.trackEvent(inputData.value, inputData.title)
    }
}
