/*
 * Wraps a downstream collector and, for every emitted value, casts it to the type that caseIndex
 * selects and emits one part of it, so one class can serve many single-field flows. A value whose
 * type does not match the chosen case throws ClassCastException at the cast.
 */
package app.ui7

import app.booking.BookingSettings
import app.bootstrap2.ProgressAware
import app.form3.ItemGroup
import app.settings4.SettingsState
import app.state4.ItemListState
import app.toggle.Disabled
import app.toggle.Enabled
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one part of each emitted value downstream; [caseIndex] selects which part.
 */
class MultiSourceCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any index outside 0 to 12 falls to the else branch, which reads mode from
        // app.settings7.SettingsState.
        when (caseIndex) {
            0 -> downstream.emit((value as BookingSettings).tags)
            1 -> downstream.emit((value as BookingSettings).tags)
            2 -> downstream.emit((value as BookingSettings).history)
            3 -> downstream.emit((value as BookingSettings).title)
            // Case 4 drops nulls and forwards any other value unchanged.
            4 -> if (value != null) downstream.emit(value)
            5 -> downstream.emit((value as SettingsState).isEnabled)
            // Case 6 maps a Boolean to the Enabled or Disabled object.
            6 -> downstream.emit(if (value as Boolean) Enabled else Disabled)
            7 -> downstream.emit((value as ItemListState).enabled)
            8 -> downstream.emit((value as app.settings7.SettingsState).enabled)
            9 -> downstream.emit((value as ItemListState).items)
            10 -> downstream.emit((value as ItemListState).items)
            // Case 11 yields three entries per item, filter, sort and range, so two items give
            // six.
            11 -> downstream.emit(
                (value as ItemListState).items
                    .map { listOf<ProgressAware>(it.filter, it.sort, it.range) }
                    .flatten()
            )
            // Case 12 emits the position of the first active column, or null if no column is
            // active.
            12 -> downstream.emit((value as ItemGroup).columns.firstOrNull { it.active }?.position)
            else -> downstream.emit((value as app.settings7.SettingsState).mode)
        }
    }
}
