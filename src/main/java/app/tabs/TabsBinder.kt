/*
 * Rebuilds the tabs from scratch on each populate() call. Every adapter position gets a new tab
 * whose title comes from the configured Markers list. The tab is appended without being selected,
 * and its view is inserted into the sliding indicator strip with a width and weight that depend on
 * tab mode and gravity. After the loop, the pager's current item, clamped to the last tab, is
 * selected.
 */
package app.tabs

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.nav2.LongClickNoOp
import com.google.android.material.tabs.TabLayout
import app.session4.Markers
import tabconfig.TabsConfiguration
import tabui.TabStyling
import texts.TextRepository

/**
 * Fills a [TabLayout] with one tab per item of the pager's [adapter], titling each tab by the
 * [Markers] kind at its position, and keeps the pager's current item selected.
 */
class TabsBinder(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val config: TabsConfiguration
) {
    var adapter: RecyclerView.Adapter<*>? = null

    var populated = false

    fun populate() {
        val tabs = tabLayout
        tabs.removeAllTabs()
        // With no adapter, the layout is left empty after removeAllTabs.
        val adapter = this.adapter ?: return
        val count = adapter.itemCount
        for (i in 0 until count) {
            val tab = tabs.newTab()
            // config.items must hold at least itemCount entries, each a Markers value, or the
            // index or the cast throws.
            val items = config.items as List<*>
            tab.view.setOnLongClickListener(LongClickNoOp(1))
            val title = when (items[i] as Markers) {
                Markers.PASSENGER -> TextRepository.current().firstTabTitle
                Markers.DRIVER -> TextRepository.current().secondTabTitle
                Markers.OPERATOR -> TextRepository.current().thirdTabTitle
                Markers.RECRUITER -> TextRepository.current().fourthTabTitle
            }
            val text = title.text
            // An existing content description is kept; only an empty one receives the title, and
            // an empty title never sets it.
            if (TextUtils.isEmpty(tab.contentDesc) && !TextUtils.isEmpty(text)) {
                tab.view.setContentDescription(text)
            }
            tab.text = text
            tab.view?.update()
            TabStyling.refresh(tab)

            // Attach the tab at the end without selecting it
            val tabs2 = tabs.tabs
            val newPosition = tabs2.size
            // A tab owned by another TabLayout is rejected before any list or position is changed.
            if (tab.parent != tabs) throw IllegalArgumentException("Tab belongs to a different TabLayout.")
            tab.position = newPosition
            tabs2.add(newPosition, tab)
            val count2 = tabs2.size
            var selectedPosition = -1
            // The new tab always lands at the end, so this range starts at the last index plus one
            // and never runs. As a result, indicatorPosition is set to -1 on every pass.
            for (i2 in newPosition + 1 until count2) {
                if (tabs2[i2].position == tabs.indicatorPosition) {
                    selectedPosition = i2
                }
                tabs2[i2].position = i2
            }
            tabs.indicatorPosition = selectedPosition
            val tabView = tab.view
            tabView.isSelected = false
            tabView.isActivated = false
            val pos = tab.position
            val lp = LinearLayout.LayoutParams(-2, -1)
            val weight: Float
            // Fixed mode with fill gravity gives each tab zero width and weight 1, so the tabs
            // share the strip equally. Otherwise each tab wraps its content (-2) with no weight,
            // and -1 makes it fill the height.
            if (tabs.tabMode == TabLayout.MODE_FIXED && tabs.tabGravity == TabLayout.GRAVITY_FILL) {
                lp.width = 0
                weight = 1.0f
            } else {
                lp.width = -2
                weight = 0.0f
            }
            lp.weight = weight
            tabs.slidingTabIndicator.addView(tabView, pos, lp)
        }

        if (count > 0) {
            val lastItem = tabs.tabCount - 1
            // For example, with 3 tabs and currentItem 5, currItem becomes 2. The select call is
            // skipped when that tab is already the selected one.
            val currItem = minOf(viewPager.currentItem, lastItem)
            if (currItem != tabs.selectedTabPosition) {
                tabs.selectTab(tabs.getTabAt(currItem), true)
            }
        }
    }
}
