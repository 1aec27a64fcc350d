/*
 * A single Function1 class whose integer kind picks one small behaviour in invoke: checking and
 * scaling numbers, mapping status codes, ordering provider entries, drawing a cross, building
 * strings and rupee amounts, dispatching ActionBus events, flushing a messaging logger, and
 * configuring navigation options. The companion holds one shared instance per kind, and each
 * behaviour comes from the invoke branch for that number. The argument must match the type its
 * branch casts to, or invoke throws ClassCastException.
 */
package app.ui.actions2

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.booking.AppColors
import app.cache.ui.ActionBus
import app.camera4.EmptyListener
import app.kyc.KycProviderConfig
import app.listing.orderedEntries
import app.nav.NavDestination
import app.payment.KycSettings
import app.prefs.KeyedValue
import app.service.ServiceState
import app.status.StatusCode
import app.widget.ServiceStateHolder
import com.google.firebase.messaging.MessagingEvents
import java.text.DecimalFormat
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Function objects whose behaviour is selected by [kind].
 */
class ActionLambdas(private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 3 lists providers in reverse; every other kind, including 4, keeps their order.
     */
    fun listEntries(config: KycProviderConfig) = when (kind) {
        3 -> orderedEntries(config.providers, reverse = true)
        else -> orderedEntries(config.providers, reverse = false)
    }

    /**
     * Kinds 11, 12 and 14 each dispatch a different event; kind 20 reaches here and does nothing.
     */
    fun onViewClicked(view: View) {
        when (kind) {
            11 -> ActionBus.dispatch(EmptyListener())
            12 -> ActionBus.dispatch(NavDestination(1))
            14 -> ActionBus.dispatch(NavDestination(5))
        }
    }

    /**
     * Only kind 13 flushes the messaging logger; kinds 15, 18, 21 and 22 end here with no effect.
     */
    fun onStringEvent(s: String) {
        when (kind) {
            13 -> MessagingEvents.instance.logger().flush()
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // True only for whole multiples of 1000, so 5000 gives true and 5001 gives false.
        0 -> (p1 as Number).toLong() % 1000L == 0L
        1 -> {
            val longValue = (p1 as Number).toLong()
            "%013d".format(if (longValue < 1000000000000L) longValue * 1000L else longValue).toLong()
        }
        // Only the four listed codes get their own StatusCode; any other number maps to OTHER.
        2 -> when ((p1 as Number).toInt()) {
            10604 -> StatusCode.CODE_10604
            10605 -> StatusCode.CODE_10605
            10606 -> StatusCode.CODE_10606
            10607 -> StatusCode.CODE_10607
            else -> StatusCode.OTHER
        }
        3 -> listEntries(p1 as KycProviderConfig)
        4 -> listEntries(p1 as KycProviderConfig)
        // Same reversed ordering as kind 3, but read from KycSettings instead of
        // KycProviderConfig.
        5 -> orderedEntries((p1 as KycSettings).providers, reverse = true)
        6 -> {
            // Filled background with a cross made of two bars, rotated by 45 degrees.
            val scope = p1 as DrawScope
            with(scope) {
                drawRect(color = AppColors.closeButtonBackground, size = size)
                // DrawScope.rotate pivots on the canvas centre by default, so the bar turned 45
                // degrees and the second one turned a further 90 cross as an X.
                rotate(45f) {
                    drawRect(
                        color = Color.White,
                        topLeft = Offset(abs(size.width / 2 - 1.5.dp.toPx()), 2.dp.toPx()),
                        size = Size(3.dp.toPx(), 20.dp.toPx())
                    )
                    rotate(90f) {
                        drawRect(
                            color = Color.White,
                            topLeft = Offset(abs(size.width / 2 - 1.5.dp.toPx()), 2.dp.toPx()),
                            size = Size(3.dp.toPx(), 20.dp.toPx())
                        )
                    }
                }
            }
        }
        7 -> {
            val entry = p1 as KeyedValue
            "${entry.key}:${entry.holder.value}"
        }
        8 -> null
        9 -> {
            val number: Number = when (p1) {
                is String -> p1.toDoubleOrNull() ?: 0.0
                is Double -> if (!p1.isNaN()) p1 else 0.0
                is Float -> if (p1.isNaN()) 0.0 else p1
                is Number -> p1
                else -> 0.0
            }
            "\u20b9 " + (DateParser.RUPEE_FORMAT_LAZY.value as DecimalFormat).format(number)
        }
        10 -> {
            val pair = p1 as ServiceState
            "${pair.first}@@,@@${pair.second}"
        }
        11 -> onViewClicked(p1 as View)
        12 -> onViewClicked(p1 as View)
        13 -> onStringEvent(p1 as String)
        14 -> onViewClicked(p1 as View)
        15 -> onStringEvent(p1 as String)
        16 -> {
            // Configuration block used by kind 17: the popped destination itself stays and its
            // state is not saved.
            val builder = p1 as PopUpToBuilder
            builder.inclusive = false
            builder.saveState = false
        }
        17 -> {
            val builder = p1 as NavOptionsBuilder
            @Suppress("UNCHECKED_CAST")
            val popUpToBuilder = POP_UP_TO_BUILDER as (PopUpToBuilder.() -> Unit)
            builder.popUpTo("DcqxtistcTdfqyudFsxufxushaeoNbhewwQxsmqby", popUpToBuilder)
            builder.restoreState = false
            builder.launchSingleTop = true
        }
        18 -> onStringEvent(p1 as String)
        19 -> {
            // The cast only checks the type; a wrong argument throws, otherwise Unit is returned.
            p1 as ServiceStateHolder
            Unit
        }
        20 -> onViewClicked(p1 as View)
        21 -> onStringEvent(p1 as String)
        22 -> onStringEvent(p1 as String)
        else -> null
    }

    companion object {
        val WHOLE_SECOND_CHECK = ActionLambdas(0)
        val PADDED_TIMESTAMP_MAPPER = ActionLambdas(1)
        val FLOW_TYPE_MAPPER = ActionLambdas(2)
        val ENTRIES_REVERSED = ActionLambdas(3)
        val ENTRIES_ORDERED = ActionLambdas(4)
        val GROUP_ITEMS_MAPPER = ActionLambdas(5)
        val CANVAS_DRAWER = ActionLambdas(6)
        val KEY_VALUE_TO_STRING = ActionLambdas(7)
        val NULL_RETURNING_FN = ActionLambdas(8)
        val RUPEE_FORMATTER = ActionLambdas(9)
        val PAIR_TO_STRING = ActionLambdas(10)
        val VIEW_CLICK_TRACKER = ActionLambdas(11)
        val VIEW_CLICK_EVENT_1 = ActionLambdas(12)
        val STRING_ANALYTICS_TRACKER = ActionLambdas(13)
        val VIEW_CLICK_EVENT_5 = ActionLambdas(14)
        val STRING_NOOP_A = ActionLambdas(15)
        val POP_UP_TO_BUILDER = ActionLambdas(16)
        val NAVIGATE_ACTION = ActionLambdas(17)
        val STRING_NOOP_B = ActionLambdas(18)
        val FLOW_EVENT_NOOP = ActionLambdas(19)
        val VIEW_NOOP = ActionLambdas(20)
        val STRING_NOOP_C = ActionLambdas(21)
        val STRING_NOOP_D = ActionLambdas(22)
        /**
         * Kind 23 has no branch, so invoke falls to else and returns null.
         */
        val UNMAPPED_23 = ActionLambdas(23)
    }
}
