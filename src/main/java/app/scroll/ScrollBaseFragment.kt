package app.scroll

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.p_2
import androidx.fragment.app.s0_2
import app.config5.EventTracker
import app.config5.TrackerCallback
import app.data.FragmentStateHandler
import app.flow8.DispatcherHolder
import app.flow8.MutableStateFlow
import app.ui.ActivityResultContract
import ez.Coroutines
import hd.CursorUtil
import input.AppRow
import io.ktor.utils.io.o_2
import ju.ActionType

abstract class ScrollBaseFragment<T> :
    p_2, FragmentStateHandler {

    /**
     * Assigned only in W. Calling N, dispatchEvent or dispatchInputData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: EventTracker
    var lastClickTime: Long = 0L
    val defaultTagText: String = ""
    val debounceMillis: Long = 1000
    val scrollEvents: DispatcherHolder = ActivityResultContract.create()
    /**
     * Emits from the touch listener into scrollEvents reach collectScrollFlow through this flow.
     */
    val scrollEventFlow = MutableStateFlow(scrollEvents)

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    override fun N() {
        // The tracker callback runs before super.N.
        dispatcher.runIfActive(TrackerCallback(dispatcher, 1))
        super.N()
    }

    override fun W(
        view: View,
        bundle: Bundle?
    ) {
        // Each W call replaces the tracker with one tagged by getTagText, which subclasses
        // override.
        dispatcher = EventTracker(getTagText())
        dispatcher.runIfActive(TrackerCallback(dispatcher, 0))
    }

    override suspend fun handleState(state: s0_2): Any? {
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
        // Kind 0 matches this fragment type. The container must be a ViewGroup or the cast throws.
        touchView.setOnTouchListener(
            ScrollTouchListener(this, scrollContainer as ViewGroup, event, 0)
        )
    }

    open fun getTagText(): String {
        return defaultTagText
    }

    // Collects scroll events while the view lifecycle is at least STARTED
    fun startLifecycleCollection() {
        // Each call adds another collector.
        Coroutines.launch(o_2.h1(B())) {
            CursorUtil.repeatOnLifecycle(B(), androidx.lifecycle.p_2.STARTED) {
                Coroutines.launch(this) {
                    collectScrollFlow()
                }
            }
        }
    }

    protected fun View.setDebouncedClickListener(onClickAction: () -> Unit) {
        // lastClickTime is one field per fragment, so the debounce window is shared by every view
        // using this.
        setOnClickListener(DebouncedClickListener(0, this@ScrollBaseFragment, onClickAction))
    }

    fun dispatchInputData(inputData: AppRow) {
        dispatcher.trackEvent(inputData.getValue(), inputData.key())
    }
}
