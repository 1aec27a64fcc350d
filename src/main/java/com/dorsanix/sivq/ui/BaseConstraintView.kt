package com.dorsanix.sivq.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.bootstrap2.SdkFacade
import m40.EventKeys

/** A ConstraintLayout that inflates its own layout, [getLayoutResId], into itself when created. */
abstract class BaseConstraintView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val viewCache = SparseArray<View>()

    init {
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true)
    }

    abstract fun getLayoutResId(): Int

    fun findView(id: Int): View = findViewById(id)

    fun <T : View> requireView(id: Int): T = findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    // Looks the view up once and keeps it for later calls.
    fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache.put(id, it) }

    private var lastClickTime = 0L

    /**
     * Clicks on [view] go to [handler] with the view; with [debounce], a click within a second of
     * the last accepted one is dropped.
     */
    fun setClickHandler(view: View, handler: (View) -> Any?, debounce: Boolean) {
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (!debounce || lastClickTime == 0L || now - lastClickTime > 1000L) {
                lastClickTime = now
                handler(it)
            }
        }
    }

    /** Binds the click event [key] of [view] to [action], as [setClickHandler] does. */
    fun bindAction(view: View, key: EventKeys, debounce: Boolean, action: (Unit) -> Unit) {
        setClickHandler(view, { action(Unit) }, debounce)
    }

    /** Binds the click event [key] of [view] to [handler], as [setClickHandler] does. */
    fun configureView(view: View, key: EventKeys, debounce: Boolean, handler: (View) -> Any?) {
        setClickHandler(view, handler, debounce)
    }

    /** The app's colours: the initializer resolves colour resources for the current theme. */
    fun getColorScheme(): Any = SdkFacade.requireSdk()
}
