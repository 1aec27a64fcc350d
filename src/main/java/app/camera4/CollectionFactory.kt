package app.camera4

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import bb.Factory
import app.tabs.TabItemView
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import app.model9.ItemLists
import app.data2.ItemListState
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ViewUtils
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

open class CollectionFactory(
    var kind: Int
) : Factory, ObjectConstructor<Any> {

    /**
     * Kinds outside the listed set become 0, and flags is never used. No kind this constructor
     * keeps is in 15–18, so construct() always returns a LinkedTreeMap for these instances.
     */
    constructor(kind: Int, flags: Int) : this(
        kind = when (kind) {
            1, 2, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 0

        }
    )

    /**
     * Only kinds 15–18 pick a specific collection. Every other kind, including 0, falls through to
     * LinkedTreeMap.
     */
    override fun construct(): Any = when (kind) {
        15 -> TreeSet<Any>()
        16 -> ArrayDeque<Any>()
        17 -> ConcurrentSkipListMap<Any, Any>()
        18 -> TreeMap<Any, Any>()
        else -> LinkedTreeMap<Any, Any>(true)
    }

    companion object {

        @JvmStatic
        fun buildSections(itemLists: ItemLists): ItemListState {
            val primaryItems = itemLists.primaryItems
            // Entries are copied one to one in source order, keeping name and state.
            val primary = primaryItems.map { item -> (item as jq.ServiceEntry).let { jq.ServiceEntry(it.name, it.state) } }

            val secondaryItems = itemLists.secondaryItems
            val secondary = secondaryItems.map { item -> (item as jq.ServiceEntry).let { jq.ServiceEntry(it.name, it.state) } }

            val tertiaryItemsx = itemLists.tertiaryItems
            val tertiary = tertiaryItemsx.map { item -> (item as jq.ServiceEntry).let { jq.ServiceEntry(it.name, it.state) } }

            // Tertiary entries are passed first, then secondary, and together they become the
            // secondary section. The primary section holds only the primary items.
            val all = tertiary + secondary
            return ItemListState(
                primary = primary,
                secondary = all
            )
        }

        @JvmStatic
        fun indicatorRect(layout: TabLayout, view: View?): RectF {
            // A missing tab yields an empty rect at the origin.
            if (view === null)
                return RectF()

            // Only a TabItemView with a non-full-width indicator gets a content-sized rect. Any
            // other view uses its full bounds.
            if (!layout.isTabIndicatorFullWidth && view is TabItemView) {

                // The indicator follows the content width of the tab, but is never narrower than 24dp.
                val contentWidth = view.contentWidth

                val contentHeight = view.contentHeight

                val minIndicatorWidth = ViewUtils.dpToPx(view.context, 24).toInt()
                // For example, with content 40px and 24dp = 48px at density 2, the width is 48.
                // With centerX 100 that gives left 76 and right 124.
                val minWidth = if (contentWidth < minIndicatorWidth) minIndicatorWidth else contentWidth

                val tabLeft = view.left
                val tabRight = view.right
                val centerX = (tabRight + tabLeft) / 2

                val tabTop = view.top
                val tabBottom = view.bottom
                val centerY = (tabBottom + tabTop) / 2

                // Integer division drops the remainder, so an odd width comes out one pixel
                // narrower.
                val halfWidth = minWidth / 2

                val left = centerX - halfWidth
                val top = centerY - contentHeight / 2
                val right = centerX + halfWidth
                val bottom = centerY + contentHeight / 2

                return RectF(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat()
                )

            }

            return RectF(
                view.left.toFloat(),
                view.top.toFloat(),
                view.right.toFloat(),
                view.bottom.toFloat()
            )
        }
    }

    open fun updateIndicator(layout: TabLayout, startTab: View?, endTab: View?, fraction: Float, sd: Drawable) {
        val startRect = indicatorRect(layout, startTab)
        val endRect = indicatorRect(layout, endTab)
        // Only left and right are interpolated between the two tabs' rects, truncated to Int. Top
        // and bottom keep the drawable's current values.
        sd.setBounds(
            AnimationUtils.lerp(startRect.left.toInt(), endRect.left.toInt(), fraction),
            sd.bounds.top,
            AnimationUtils.lerp(startRect.right.toInt(), endRect.right.toInt(), fraction),
            sd.bounds.bottom
        )
    }

}
