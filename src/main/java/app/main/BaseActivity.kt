package app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.event.EventKeys
import observer.EventObserver
import webauth.HostActivity

/** Base of the app's host activities: shows [layoutId] as [screenView] and tags it with [eventKeys]. */
abstract class BaseActivity : AppCompatActivity(), HostActivity {
    abstract var screenView: View

    /** The request the current screen answers; null when there is none. */
    var request: Any? = null

    val eventObservers = mutableListOf<EventObserver>()

    abstract fun layoutId(): Int

    /** The view that snackbars and popups are anchored to. */
    abstract fun anchorView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenView = layoutInflater.inflate(layoutId(), null)
        setContentView(screenView)
        bindEvents(eventKeys(), screenView)
    }

    open fun eventKeys(): EventKeys = EventKeys.CLICK

    /** Marks [view] with the action it reports. */
    open fun bindEvents(keys: EventKeys, view: View) {
        view.tag = keys
    }

    open fun observe(vararg observers: EventObserver) {
        eventObservers.addAll(observers)
    }

    fun applyRequest(request: Any?) {
        this.request = request
    }

    /** Opens [url] in the browser; [title] names it for the chooser. A failure to open is ignored. */
    fun openTarget(title: String, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
        }
    }
}
