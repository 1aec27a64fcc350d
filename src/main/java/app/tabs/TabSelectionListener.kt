/*
 * A tab listener for a tabs fragment. On selection it swaps the tab's long-click handler, picks an
 * analytics key by matching the tab label against the four configured titles, builds a screen
 * event from the fragment's formatted screen name, and restyles the tab. Unselecting swaps the
 * long-click handler again, and reselecting only restyles.
 */
package app.tabs

import analytics.EventKeys
import base.TrackedFragment
import app.nav2.LongClickNoOp
import com.google.android.material.tabs.TabLayout
import features.TabsFragment
import io.ktor.utils.io.o_2
import naming.ScreenNames
import payloads.EventPayload
import tabui.TabStyling
import texts.TextRepository
import tracking.ScreenEvent

class TabSelectionListener(private val owner: Any) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.view?.setOnLongClickListener(LongClickNoOp(2))
        val host = owner as TabsFragment
        // The selected tab is identified by comparing its label with the configured tab titles
        val event = when (tab?.text?.toString()) {
            TextRepository.current().firstTabTitle.text -> EventKeys.FIRST_TAB
            TextRepository.current().secondTabTitle.text -> EventKeys.SECOND_TAB
            TextRepository.current().thirdTabTitle.text -> EventKeys.THIRD_TAB
            TextRepository.current().fourthTabTitle.text -> EventKeys.FOURTH_TAB
            else -> EventKeys.OTHER_TAB
        }
        val screen = host as TrackedFragment
        ScreenEvent(EventPayload(), ScreenNames.getInstance().format(screen.screenName), event.eventName())
        o_2.N1()

        TabStyling.refresh(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.view?.setOnLongClickListener(LongClickNoOp(3))
        TabStyling.refresh(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TabStyling.refresh(tab)
    }
}
