/*
 * Builds a checkout summary from account settings and preferences. Construction resolves a Status
 * and picks the current entry. buildState then turns the status into a numeric mode and fills a
 * ModeItem with amount info, a timer, that entry and a catalog selection. Nothing is cached
 * between calls, so each buildState call builds a fresh ModeItem from the same status and entry.
 */
package app.checkout

import app.ui.k1_2
import android.os.Build
import app.cache.ui.ToastOptions
import app.camera4.ModeItem
import app.dates.DateFormats
import app.datefmt.DateText
import app.form3.SettingsState
import model4.InfoItem
import app.info.ItemInfo
import app.item.AppItem
import app.item.ProductItem
import app.lazyinit.LazyDefaults
import app.mode.Mode
import product.Product
import app.selection.CatalogSelection
import app.status.Status
import app.util.NumberUtils
import kotlin.math.roundToInt

class SummaryBuilder(
    val account: SettingsState,
    val preferences: AppItem,
    val startTime: Long,
) {
    init {
        lazy(LazyDefaults.initializer)
    }

    val status = resolveStatus()

    // The active entry, else the first one due within three days
    val currentEntry = System.currentTimeMillis().let { nowMs ->
        account.choices.firstOrNull { it.active }
            ?: account.choices.firstOrNull { entry ->
                val expiry = DateFormats.parseAny(entry.date, "yyyy/MM/dd", "yyyy-MM-dd")
                // The limit is 259,200,000 ms. Dates already in the past give a negative
                // difference, so they match too. Unparseable dates give null and are skipped.
                expiry != null && expiry.time - nowMs <= 72 * 60 * 60 * 1000
            }
    }

    /**
     * Checks run in a fixed order: mode, then deferral, then block, then schedule, then amount.
     * The first match wins.
     */
    private fun resolveStatus(): Status {
        // stamp is scaled from seconds to milliseconds so it can be compared with the parsed .time
        // values below.
        val stampMs = account.stamp * 1000

        // Only mode 1 maps to FIRST, and FIRST is not tested in the when below. Only that mode
        // reaches the account-based checks.
        val position = when (preferences.mode) {
            1 -> Mode.FIRST
            2 -> Mode.SECOND
            3 -> Mode.THIRD
            else -> Mode.DEFAULT
        }

        val schedule = DateFormats.parse(account.scheduleDate)?.time
        // A missing skip date becomes 0, which makes the difference negative and gives plain
        // DEFERRED.
        val skipExpires = DateFormats.parse(account.skipDate)?.time ?: 0L

        return when {
            position == Mode.DEFAULT ->
                Status.DEFAULT_MODE
            position == Mode.THIRD ->
                Status.THIRD_MODE
            position == Mode.SECOND ->
                Status.SECOND_MODE
            account.deferred -> when {
                // Example: a skip date two days after stamp gives 172,800,000, which is more than
                // 86,400,000, so the result is DEFERRED_LONG.
                skipExpires - stampMs > 24 * 60 * 60 * 1000L ->
                    Status.DEFERRED_LONG
                else ->
                    Status.DEFERRED
            }
            account.blocked -> when {
                account.blockConfirmed ->
                    Status.BLOCKED_CONFIRMED
                else ->
                    Status.BLOCKED
            }
            // A future schedule with a positive amount skips this branch and falls through to the
            // funded checks.
            schedule != null && schedule > stampMs && account.amount <= 0.0 ->
                Status.SCHEDULED
            schedule != null && schedule <= stampMs && account.started ->
                if (account.choices.isNotEmpty()) Status.STARTED_WITH_CHOICES else Status.STARTED
            account.amount > 0.0 && account.records.isEmpty() ->
                Status.FUNDED_NO_RECORDS
            account.amount > 0.0 ->
                Status.FUNDED
            else ->
                Status.EMPTY
        }
    }

    fun buildState(): ModeItem {
        // The mapping depends on the declaration order of Status, so reordering that enum changes
        // every mode. For example, ordinal 4 gives mode 1.
        val mode = when (status.ordinal) {
            0 -> 3
            1 -> 5
            2 -> 10
            3 -> 9
            4 -> 1
            5 -> 6
            6 -> 0
            7 -> 4
            8 -> 11
            9 -> 2
            10 -> 7
            else -> 8
        }

        val state = ModeItem(account, preferences, mode)
        // Example: an amount of 30 out of 200 gives 15. When both amounts are 0, the division
        // gives NaN, which becomes 0.
        val pct = (account.amount / account.totalAmount * 100).let { if (it.isNaN()) 0 else it.roundToInt() }
        state.info = InfoItem(
            k1_2.texts().summaryTitle.text,
            k1_2.texts().amountLabel.text,
            k1_2.texts().extraAmountLabel.text,
            k1_2.texts().totalAmountLabel.text,
            NumberUtils.format(account.amount),
            NumberUtils.format(account.extraAmount),
            NumberUtils.format(account.totalAmount),
            pct
        )
        state.timer = ToastOptions(
            title = k1_2.texts().timerTitle.text,
            timeout = (account.stamp * 1000).let { expiry ->
                val until = DateFormats.parse(account.scheduleDate)?.time ?: 0L
                // The timeout is the number of milliseconds from stamp to the scheduled date. It
                // is -1 when that date is missing or not later than stamp.
                if (until > expiry) until - expiry else -1L
            }
        )
        val list = currentEntry
        state.entry = if (list != null) ItemInfo(
            NumberUtils.format(list.value),
            DateText.reformat(list.date, arrayOf("yyyy/MM/dd", "yyyy-MM-dd")),
            list.active,
            list.label,
            true
        ) else ItemInfo("", "", "")

        val guide = account.range
        val directValue = guide.defaultValue.toLong()
        // A negative startTime, or one above range.max, falls back to the range default. Example:
        // with max 60, a startTime of 90 gives the default.
        var value =
            (if (startTime < 0) directValue else startTime).let { if (startTime > guide.max.toLong()) directValue else it }
        val list2 = account.offers

        // This is the position of the last key equal to value. It is -1 when value is not a key.
        var catalog = list2.keys.indexOfLast { it == value }
        // Fall back to the maximum and the last key when the value is not listed
        if (catalog < 0) {
            value = guide.max.toLong()
            catalog = list2.keys.size - 1
        }
        // Map.getOrDefault needs API 24
        val items = if (
            Build.VERSION.SDK_INT >= 24
        ) list2.itemsByKey.getOrDefault(value, emptyList<Product>()) else (list2.itemsByKey[value]
            ?: emptyList<Product>())
        // Each product is wrapped together with the same account-wide options, fingerprint,
        // extras, categories and tiers.
        val ports = items.map {
            ProductItem(
                it.id,
                it.name,
                it.code,
                it.price,
                it.basePrice,
                it.rate,
                account.options,
                it.duration,
                account.fingerprint,
                account.extras,
                account.categories,
                account.tiers,
                it
            )
        }

        state.selection = CatalogSelection(
            value,
            guide.max.toLong(),
            guide.min.toLong(),
            catalog,
            list2.keys,
            ports
        )

        return state
    }
}
