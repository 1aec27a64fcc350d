/*
 * Wraps a button and a circular progress indicator from one layout in a view whose clickability
 * follows two flags: the enabled flag from setEnabled and the loading flag from setLoading. Both
 * setters store their flag and then call updateEnabled, which sets the button's enabled state from
 * the pair. Clicks, bound events and visibility set on the wrapper are passed on to the inner
 * button.
 */
package com.finance.client.app.ui.common.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dorsanix.app.R
import com.dorsanix.sivq.ui.BaseConstraintView
import m40.EventKeys
import app.image.FieldRule

class LoadingButton(context: Context, attrs: AttributeSet) : BaseConstraintView(context, attrs) {

    /**
     * Looked up through findCachedViewById on each access; the cast throws if that view is not a
     * Button.
     */
    private val button: Button
        get() = findCachedViewById(R.id.action_button) as Button

    val progressIndicator: CircularProgressIndicator
        get() = findCachedViewById(R.id.progress_indicator) as CircularProgressIndicator

    private var loading = false
    var enabledState = true

    override fun getLayoutResId() = R.layout.view_loading_button
    val defaultFlag: Boolean? = true

    var buttonText: CharSequence
        get() = button.text
        set(value) { button.text = value }
    val ratio2: Double = 0.26573855198021934
    var index: Int = -956274586
    val values: List<Float>? = null
    val placeholderText: String? = null
    var labels: List<String>? = null

    companion object {
        @JvmStatic
        fun registerBackCallback(loadingButton: LoadingButton) {
            val checker = FieldRule.viewChecker
            loadingButton.setClickHandler(loadingButton.button, checker, true)
        }
    }

    // The button is only clickable while enabled and not loading.
    fun updateEnabled() {
        button.isEnabled = enabledState && !loading
    }

    /**
     * Loading shows the indicator spinning indeterminately and, through updateEnabled, disables
     * the button: with enabledState true and loading true, isEnabled becomes false.
     */
    fun setLoading(loading: Boolean) {
        progressIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        progressIndicator.isIndeterminate = loading
        progressIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        this.loading = loading
        updateEnabled()
    }

    fun bindEvent(event: EventKeys, callback: (Unit) -> Unit) {
        bindAction(button, event, true, callback)
    }

    /**
     * Keeps the flag so that a later setLoading(false) restores this value instead of turning the
     * button on.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState = enabled
        updateEnabled()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        button.visibility = visibility
    }
}
