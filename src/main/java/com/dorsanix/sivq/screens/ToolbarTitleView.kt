/*
 * Wraps a MaterialToolbar from its layout and shows the title in its own bold, single-line
 * TextView instead of the toolbar's built-in title. Setting title or titleGravity detaches that
 * TextView, updates it and attaches it again. For a centered title, invisible copies of the action
 * icon fill whichever side of the toolbar is empty, so the title centers across the full width.
 * Click callbacks for the navigation icon and the single menu item are wired through the two
 * private setup helpers.
 */
package com.dorsanix.sivq.screens

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.bootstrap2.AppInitializer
import com.google.android.material.appbar.MaterialToolbar
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView

class ToolbarTitleView(
    context: Context,
    attrs: AttributeSet
) : BaseConstraintView(context, attrs) {

    var doubleValues: Map<String, Double>? = null

    var intValues: Map<String, Int>? = null

    var weightFactor: Double = 0.04622826076478559

    val baseRatio: Double? = 0.7465235015427004

    val extraIntValues: Map<String, Int>?
        get() = null

    val stringValues: List<String>?
        get() = null

    override fun getLayoutResId(): Int = R.layout.dknyr_licpegpi_yerfa_kdtstquu

    private val toolbar get() = requireView<MaterialToolbar>(R.id.vyxgv_jrxl_nliot_bab_nrmn)

    /**
     * Created once on first access, and every later title and gravity change reuses this same
     * TextView.
     */
    private val titleView by lazy {
        TextView(context).apply {
            setTextColor((getColorScheme() as AppInitializer).getColorValue(R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt))
            layoutParams =
                Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    var title: CharSequence?
        get() = toolbar.title
        set(value) {
            // Removing first keeps addView from throwing when the view already has a parent.
            toolbar.removeView(titleView)
            titleView.text = value
            toolbar.addView(titleView)
        }

    var titleGravity: Int
        get() = titleView.gravity
        set(value) {
            val title = titleView.text
            toolbar.removeView(titleView)
            titleView.gravity = value
            titleView.text = title

            // With a back icon and an empty menu, the first check fails and the second adds an
            // invisible action item. With menu items and no icon, the first check adds an
            // invisible navigation icon, and the second then sees a non-empty menu and skips.
            if (value == Gravity.CENTER) {
                // Fill the empty side so the centered title stays balanced
                if (toolbar.navigationIcon == null && toolbar.menu.size() != 0) {
                    toolbar.navigationIcon = spacerDrawable()
                }
                if (toolbar.navigationIcon != null && toolbar.menu.size() == 0) {
                    setActionIcon(spacerDrawable())
                }
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the gravity centers
                // the text across the space between the icons.
                toolbar.addView(titleView, LinearLayout.LayoutParams(-1, -2))
            } else {
                toolbar.addView(titleView)
            }
        }

    fun setNavigationCallback(callback: (Any?) -> Unit) {
        setupToolbar(toolbar, true, callback)
    }

    fun setMenuCallback(callback: (Any?) -> Unit) {
        setupToolbarBack(toolbar, true, callback)
    }

    fun limitTitleLines() {
        // Raises the limit from one line to two, still ellipsized at the end.
        titleView.maxLines = 2
    }

    fun hideNavigationIcon() {
        toolbar.navigationIcon = null
    }

    fun showBackIcon() {
        toolbar.setNavigationIcon(R.drawable.wokxtcruswfptdxtffpcxnszydgl_iyrubcvz)
    }

    fun setActionIcon(icon: Drawable?) {
        val menu = toolbar.menu
        // Clearing first keeps at most one item in the menu, and that item uses the drawable
        // resource id as its item id.
        menu.clear()
        val item = menu.add(
            Menu.NONE,
            R.drawable.djaqrrwvtfap_ejfuugwunbcukzhdbulbfuacnh,
            Menu.NONE,
            ""
        )
        // A null icon falls back to the default action drawable.
        if (icon == null || item.setIcon(icon) == null) {
            item.setIcon(R.drawable.djaqrrwvtfap_ejfuugwunbcukzhdbulbfuacnh)
        }
        item.icon?.setTint((getColorScheme() as AppInitializer).getColorValue(R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt))
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    fun clearBackground() {
        toolbar.background = null
    }

    private fun setupToolbar(toolbar: MaterialToolbar, enabled: Boolean, callback: (Any?) -> Unit) {
        toolbar.setNavigationOnClickListener { if (enabled) callback(it) }
    }

    private fun setupToolbarBack(toolbar: MaterialToolbar, enabled: Boolean, callback: (Any?) -> Unit) {
        // The lambda's result tells the toolbar the click was handled whenever enabled is true.
        toolbar.setOnMenuItemClickListener { if (enabled) callback(it); enabled }
    }

    // An invisible icon of the action icon's size, to balance a centered title.
    private fun spacerDrawable(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.djaqrrwvtfap_ejfuugwunbcukzhdbulbfuacnh)?.mutate()?.apply { alpha = 0 }

    companion object {
        /**
         * Exposed to Java callers as a static field.
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
