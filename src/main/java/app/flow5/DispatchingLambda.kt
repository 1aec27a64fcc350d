package app.flow5

import androidx.compose.runtime.MutableState
import app.article2.Article as ArticleAlias
import app.sync3.SyncManager as EventSenderAlias
import app.config8.DateFormats
import app.dialog3.InfoDialog
import app.feeditems.ItemAlias
import app.items.ListItems
import app.booking.HomeViewModel
import app.shell.FlagConfig
import app.time.TimestampConversions
import services.AppServices
import app.updates.UpdateEvent
import app.viewmodel.BaseViewModel
import java.text.Format
import kotlinx.coroutines.flow.FlowCollector

/**
 * The tag picks how both the payload and each emitted value are cast, so pairing a tag with the
 * wrong payload type throws ClassCastException on the first emission. Tags not listed below do
 * nothing.
 */
class DispatchingLambda(
    private val tag: Int,
    private val payload: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(p1: Any?) {
        when (tag) {
            0 -> {
                // Tags 0 and 10 both route through onToggle, which uses the same tag again to
                // decide what the payload is.
                val checked = p1 as Boolean
                onToggle(checked)
            }
            10 -> onToggle(p1 as Boolean)
            11 -> (payload as BaseViewModel).handleUpdate(p1 as UpdateEvent)
            14 -> {
                val viewModel = payload as BaseViewModel
                // The emitted value is ignored here; every emission sends a dialog built from the
                // current label strings.
                val accountStatus = AppServices.strings().accountStatusLabel.text
                val createdAt = AppServices.strings().createdAtLabel.text
                val warnings = AppServices.strings().warningsLabel.text
                viewModel.sendEvent(InfoDialog(accountStatus, createdAt, warnings))
            }
            15 -> {
                val rawItems = p1 as List<*>
                val homeItems = rawItems.map {
                    val item = it as ItemAlias
                    val timestamp = item.timestamp
                    val format: Format = DateFormats.getDayMonthYearFormat()
                    var formatted: String? = null
                    try {
                        // Values not already in milliseconds are converted before formatting.
                        formatted = format.format(
                            if (TimestampConversions.IS_MILLIS(timestamp)) timestamp
                            else TimestampConversions.TO_MILLIS(timestamp)
                        )
                    } catch (e: Exception) {
                        // A timestamp that cannot be formatted is shown as an empty string
                    }
                    // An item whose time could not be formatted still appears, with an empty date.
                    ArticleAlias(item.title, item.body, formatted ?: "")
                }
                (payload as HomeViewModel).sendEvent(ListItems(homeItems))
            }
        }
    }

    /**
     * Tag 0 writes the payload state and tag 10 forwards a FlagConfig.
     */
    private suspend fun onToggle(value: Boolean) {
        when (tag) {
            0 -> {
                (payload as MutableState<Boolean>).value = value
            }
            10 -> {
                (payload as EventSenderAlias).sendEvent(FlagConfig(value))
            }
        }
    }
}
