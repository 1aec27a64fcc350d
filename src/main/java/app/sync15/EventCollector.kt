/*
 * Turns each value from one of the owner's flows into events and calls on the SyncService. The
 * handling is fixed by [kind] when the collector is built. Kinds 0 and 1 expect a SettingsState,
 * kind 2 a Pair of AppItem and SettingsState, and kind 3 ignores the value. Any other kind expects
 * a Boolean, and a value of the wrong type fails its cast. Kind 2 reads and rewrites
 * owner.startTime, so each summary builds on the period the previous emission left.
 */
package app.sync15

import android.os.Build
import app.cache.ui.ActionBus
import app.checkout.SummaryBuilder
import app.config5.FilterKind
import app.content2.ContentHolder
import app.content2.LongEvent
import app.content2.ResetEvent
import app.content2.UrlHolder
import app.data2.DisabledResult
import app.flow8.FlowCollector
import app.form3.SettingsState
import app.shell.TagHolderA
import appitems.AppItem
import com.google.firebase.messaging.y_2
import syncentries.SyncEntry
import syncstatus.SyncStatus
import textutil.TextChecks

// Collects one of the service's flows; [kind] selects which handling applies.
class EventCollector(
    val owner: SyncService,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                loadInitial(value as SettingsState)
            }
            1 -> {
                loadInitial(value as SettingsState)
            }
            2 -> {
                // The cast is unchecked for the Pair's elements, so a wrong element type fails
                // only where it is used.
                val (item, state) = value as Pair<AppItem, SettingsState>
                val builder = SummaryBuilder(state, item, owner.startTime)
                val summaryState = builder.buildState()
                // The next emission's SummaryBuilder starts from this period start.
                owner.startTime = summaryState.period().start
                val status = builder.resolveStatus()

                // Any status outside permissionSet turns syncing off, and the events below are
                // still posted.
                if (status !in SyncService.permissionSet) {
                    owner.syncSet.enabled = false
                }

                when (status) {
                    SyncStatus.YfcvegsazDywaifterpstvFfaayrlqnYhtnseufmpoxKipazkuweomfi -> {
                        owner.postEvent(ContentHolder(FilterKind.HeysgmezOacvelwbhgaIzkgqywgPipshxhtvLdabdryibhzr))
                    }
                    else -> {
                        owner.postEvent(summaryState)

                        // The URL is posted after the summary, only when this check passes and the
                        // URL has text.
                        if (y_2.b.e().c()) {
                            val url = state.url
                            if (TextChecks.hasText(url)) {
                                owner.postEvent(UrlHolder(url))
                            }
                        }
                    }
                }
            }
            3 -> {
                waitAndFinish()
            }
            else -> {
                // Both branches use the same tag string: true applies it to the owner, false posts
                // it wrapped in a TagHolderA.
                if (value as Boolean) {
                    owner.applyTag("HonhfqbniLtdlkkmupbckErhbncWzbwpopzqapCnogazzetbj")
                } else {
                    owner.postEvent(TagHolderA("HonhfqbniLtdlkkmupbckErhbncWzbwpopzqapCnogazzetbj"))
                }
            }
        }
    }

    /**
     * Resets in this order: a ResetEvent, then the owner reloads, then DisabledResult(true) goes
     * out on the ActionBus.
     */
    suspend fun waitAndFinish() {
        owner.postEvent(ResetEvent())
        owner.loadInitial()
        ActionBus.dispatch(DisabledResult(true))
    }

    suspend fun loadInitial(state: SettingsState) {
        // Kind 0 posts only the first item, and nothing for an empty list.
        if (kind == 0) {
            val next = state.source.items.firstOrNull()
            if (next != null) {
                owner.postEvent(LongEvent(next, true))
            }
            return
        }
        // For other kinds, first() throws NoSuchElementException when the list is empty.
        val (itemId, parent) = state.source.run { items.first() to group }
        // Map.getOrDefault needs API 24. Both branches give an empty list when the id has no entry
        // in the group map.
        val children = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            parent.getOrDefault(itemId, emptyList())
        } else {
            parent[itemId].orEmpty()
        }
        owner.syncItems(null, itemId, children.map { SyncEntry(it.createdAt, it.id) })
    }
}
