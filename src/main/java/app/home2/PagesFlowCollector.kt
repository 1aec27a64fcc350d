/*
 * Turns each value arriving from a flow into one downstream value for ReaderViewModel, reading the
 * view model's current state every time. Mode 0 ignores the incoming value and works only from
 * state and store, while other modes build a grouped map of FeedItem display rows from a snapshot.
 * A failure in either branch propagates to the flow, and nothing is emitted for that value.
 */
package app.home2

import app.shell.SettingsEntry
import app.shell.SettingsItem
import app.util5.AppUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 stores the summed item prices and emits Unit; any other mode maps a snapshot to the
// next state paired with the last index of its first list.
class PagesFlowCollector(
    private val collector: FlowCollector<Any>,
    private val readerViewModel: ReaderViewModel,
    private val mode: Int,
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    when (mode) {
      0 -> {
        // Prices come from the view model's current items, each paired with its id, and not from
        // the incoming value.
        val arrayList = readerViewModel.state().items.map { feedItem -> FeedEntry(feedItem.price, feedItem.id) }
        var total = 0L
        for (feedEntry in arrayList) {
          // The sum is kept in a Long; for example, prices 100 and 250 give a total of 350.
          total += feedEntry.price
        }
        // getOrThrow rethrows a failed result, so the Unit below is never emitted for this value.
        readerViewModel.store.buildBuckets(total, arrayList).getOrThrow()
        collector.emit(Unit)
      }
      else -> {
        // The unchecked cast throws ClassCastException for anything but a snapshot, so non-zero
        // modes must be fed only snapshots.
        val settingsSnapshot = value as SettingsSnapshot
        // The locale does not affect timeInMillis, which counts from the epoch.
        val timeInMillis = Calendar.getInstance(Locale.US).timeInMillis
        val destination: Map<String, List<FeedItem>> =
            if (settingsSnapshot.grouped.groups.isNotEmpty()) {
              settingsSnapshot.grouped.groups.mapValues { (_, products) ->
                products.map { product ->
                  val settings =
                      product.copyWithFlag(
                          listOf(
                              FeedFlag.Amount,
                              FeedFlag.Duration,
                              FeedFlag.Rating,
                          )
                      )
                  val settingsItems =
                      settings.map { feedSetting ->
                        val settingsItem: SettingsItem =
                            when (feedSetting) {
                              is SettingsEntry -> SettingsItemEntry(feedSetting.title, feedSetting.value)
                              EmptyMarker -> SettingsItemEmpty
                            }
                        settingsItem
                      }
                  FeedItem(
                      product.id,
                      product.description,
                      product.name,
                      false,
                      settingsItems,
                      "₹ " + AppUtils.decimalFormat().format(product.price),
                      (product.weight.toInt()).toString() + " Days",
                      AppUtils.defaultSpec * (product.weight - 1).toLong() + timeInMillis,
                      product.rating,
                      product.price,
                  )
                }
              }
            } else {
              emptyMap()
            }
        val first = settingsSnapshot.grouped.first
        val pair =
            Pair(
                readerViewModel.state().copy(
                    enabled = false,
                    firstList = first,
                    history = destination,
                ),
                if (first.isEmpty()) 0 else first.lastIndex,
            )
        collector.emit(pair)
      }
    }
  }
}
