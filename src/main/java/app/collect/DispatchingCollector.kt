/*
 * Routes each value from an upstream flow to one of seventeen behaviours picked by the integer
 * kind given at construction. Both target and scope are cast per branch, so each kind needs a
 * matching pair of objects. Most branches filter, transform or enrich the value and forward it to
 * target as a downstream FlowCollector. Other branches only drive side effects, such as launching
 * animation coroutines, updating interaction lists, resetting a view model or dispatching sync
 * tags.
 */
package app.collect

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.animation.AnimatedOffsetHolder
import app.animation.Easings
import app.animation.TweenAnimation
import app.banner.ScreenStateHolder
import app.booking.BookingSettings
import app.collections2.CollectionUtils
import app.collections2.CollectionUtils2
import app.collections.ListUtils
import app.content2.TagHolder
import app.errors.AppException
import app.ui.listwrap.SessionEvent
import app.feature.shortcut.ui.screen.host.ShortcutHost
import app.flags.MutableSettings
import app.geometry.PackedOffset
import app.graphics.OffsetChecks
import app.home4.HomeViewModel
import app.interaction.CancelInteraction
import app.interaction.DragCancel
import app.interaction.DragEnd
import app.interaction.DragRelease
import app.interaction.FocusInteraction
import app.interaction.FocusRelease
import app.interaction.HoverInteraction
import app.interaction.Interaction
import app.interaction.PressCancel
import app.interaction.PressInteraction
import app.interaction.PressRelease
import app.lifecycle.ScreenEvent
import app.lists.ListHolder
import app.state3.MainViewModel
import app.core5.OrderInfo
import app.contacts3.PageListViewModel
import app.params.InitParams
import app.refresh.RefreshStateHolder
import app.ripple.InteractionSourceState
import app.ripple.RippleDefaults
import app.ripple.RippleFade
import app.ripple.RippleRestore
import app.ripple.RippleState
import app.runtime.ObservableValue
import app.contacts2.ScreenState
import app.capture.SessionViewModel
import app.settings.SettingsState
import app.style.ItemStyleHolder
import app.sync15.SyncService
import app.home3.TitledFlag
import app.data2.TagContainer
import app.shell.TagHolderA
import app.tags.TagSource
import app.util5.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [kind].
 */
class DispatchingCollector(
    private val target: Any?,
    private val kind: Int,
    private val scope: Any? // Second captured object: a coroutine scope, a state holder or a callback, depending on kind
) : FlowCollector<Any?> {

    /**
     * Every branch trusts the casts for its kind, so a mismatched value, target or scope fails
     * here with a ClassCastException rather than being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // Animated offset: animate when only the vertical part changed, otherwise jump
                val inner = (value as PackedOffset).packedValue
                val sc = target as AnimatedOffsetHolder
                val prev = sc.currentValue() as PackedOffset

                // Animation runs only when both offsets are specified and their coordinates
                // differ. If the previous offset is unspecified, the holder snaps instead, because
                // there is no start point to animate from.
                if (OffsetChecks.isSpecified(prev.packedValue) && OffsetChecks.isSpecified(inner)
                    && PackedOffset.coordinateOf(prev.packedValue) != PackedOffset.coordinateOf(inner)) {
                    (scope as CoroutineScope).launch(
                        block = AnimateRelocate(sc, inner, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // This branch also covers an unchanged coordinate, where the value is applied
                    // directly with no coroutine.
                    sc.moveTo(PackedOffset(inner))
                }
                return
            }
            1 -> { // Interaction handling
                val interaction = value as Interaction
                val sc = target as InteractionSourceState
                // Presses are tracked separately by the state holder. Every other interaction type
                // goes through the indication list below.
                when (interaction) {
                    is PressInteraction -> sc.addPress(interaction, scope as CoroutineScope)
                    is PressRelease -> sc.removePress(interaction.press)
                    is CancelInteraction -> sc.removePress(interaction.press)
                    else -> {
                        val scope = scope as CoroutineScope
                        val map = sc.indication
                        val next = interaction

                        // The list acts as a stack of active non-press interactions. Starts are
                        // appended, and each release or cancel removes the interaction it refers
                        // to through origin. Unrecognised types return without touching any
                        // animation.
                        when (next) {
                            is HoverInteraction, is FocusInteraction, is DragEnd -> map.interactions.add(next)
                            is FocusRelease -> map.interactions.remove(next.origin)
                            is DragRelease -> map.interactions.remove(next.origin)
                            is DragCancel -> map.interactions.remove(next.origin)
                            is PressCancel -> map.interactions.remove(next.origin)
                            else -> return
                        }

                        // The most recent remaining interaction decides what the indication shows.
                        // If it equals the one already shown, no animation is launched.
                        val last = ListUtils.lastOrNull(map.interactions) as Interaction?
                        if (map.current != last) {
                            val fadeAction: Function2<*, *, *> = if (last != null) {
                                val alphas = map.alphaState
                                // The starting alpha is chosen by the type of the emitted
                                // interaction, not the new top one. A release-type event therefore
                                // starts from 0f.
                                val currentAlpha = when (next) {
                                    is HoverInteraction -> ((alphas as ObservableValue).value as RippleState).hoverAlpha
                                    is FocusInteraction -> ((alphas as ObservableValue).value as RippleState).focusAlpha
                                    is DragEnd -> ((alphas as ObservableValue).value as RippleState).dragAlpha
                                    else -> 0f
                                }
                                // Hover uses the default spec, while focus and drag-end use a
                                // 45-length tween with the shared fade easing.
                                val targetSpec = when (last) {
                                    is HoverInteraction -> RippleDefaults.defaultSpec
                                    is FocusInteraction -> TweenAnimation(45, Easings.fade, 2)
                                    is DragEnd -> TweenAnimation(45, Easings.fade, 2)
                                    else -> RippleDefaults.defaultSpec
                                }
                                RippleFade(map, currentAlpha, targetSpec, null)
                            } else {
                                // With nothing left in the list, the restore spec follows what was
                                // showing before: 150 for a drag-end, the default spec otherwise.
                                val resetSpec = when (map.current) {
                                    is HoverInteraction, is FocusInteraction -> RippleDefaults.defaultSpec
                                    is DragEnd -> TweenAnimation(150, Easings.fade, 2)
                                    else -> RippleDefaults.defaultSpec
                                }
                                RippleRestore(map, resetSpec, null)
                            }
                            scope.launch(block = fadeAction as suspend CoroutineScope.() -> Unit)
                            // Current is updated only after the launch, so the next emission
                            // compares against the newly shown interaction.
                            map.current = last
                        }
                    }
                }
                return
            }
            2 -> { // Emits the first folding feature of a window layout
                val info = value as WindowLayoutInfo
                // Only the first folding feature in displayFeatures order is forwarded. A layout
                // with no folding feature produces no emission at all.
                var found: FoldingFeature? = null
                for (item in info.displayFeatures) {
                    if (item is FoldingFeature) { found = item; break }
                }
                if (found != null) {
                    (target as FlowCollector<Any?>).emit(found)
                }
                return
            }
            3 -> {
                val value = value as Unit
                val sc = scope as ScreenStateHolder
                // The Unit trigger is dropped while the screen state reports loading, which
                // prevents overlapping loads.
                if (!((sc.state as StateFlow<*>).value as ScreenState).isLoading) {
                    (target as FlowCollector<Any?>).emit(value)
                }
                return
            }
            4 -> { // Tag selection
                val selected = value as String
                val sc = scope as TagSource
                val list = ((sc.state as StateFlow<*>).value as ScreenState).items
                // The capacity is a presize hint only, so the list grows as needed whatever the
                // default.
                val result = ArrayList<TitledFlag>(CollectionUtils.sizeOrDefault(list, 10))

                var index: Int = 0
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val i = index + 1
                    // A negative index can only come from Int overflow after more than
                    // Int.MAX_VALUE items.
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val m = item as TitledFlag
                    // Selected if it is the first item and nothing is selected, or if the title matches
                    val isSel = (index == 0 && selected.length == 0) || m.title == selected
                    // Fresh TitledFlag copies are emitted, so the items held in the source state
                    // are left as they were.
                    result.add(TitledFlag(m.title, isSel))
                    index = i
                }
                (target as FlowCollector<Any?>).emit(result)
                return
            }
            5 -> { // Reload on trigger
                value as Unit
                val sc = scope as PageListViewModel
                // getOrThrow rethrows a failed load inside emit, which ends the upstream
                // collection with that exception.
                val result = sc.repository.load()
                (target as FlowCollector<Any?>).emit(result.getOrThrow())
                return
            }
            6 -> { // Price selection
                val index = (value as Number).toInt()
                val sc = scope as BookingSettings
                val rawFlow = sc.prices
                // If getOrNull yields null for the index, the last price is tried next, then 0L.
                // The total is always the last list element.
                val price = ListUtils.getOrNull(index, rawFlow) as Long? ?: ListUtils.lastOrNull(rawFlow) as Long? ?: 0L
                val total = (ListUtils.last(rawFlow) as Number).toLong()
                // The label joins the rupee sign, the formatted selected price and the formatted
                // total. For prices 100, 200 and 300 with the price at index 1 picked, it shows
                // the 200 figure over the 300 figure.
                val res = sc.copy(
                    selectedPrice = price,
                    priceLabel = "\u20b9 " + AppUtils.priceFormat().format(price) + " / " + AppUtils.priceFormat().format(total)
                )
                (target as FlowCollector<Any?>).emit(res); return
            }
            7 -> { // Reload on trigger
                value as Unit
                val sc = scope as SessionViewModel
                // This works like the page-list reload, with the session repository instead. A
                // failed result propagates out of emit.
                val result = sc.repository.load()
                (target as FlowCollector<Any?>).emit(result.getOrThrow())
                return
            }
            8 -> {
                value as String
                val sc = scope as ItemStyleHolder
                // Values are forwarded only while the settings state is not disabled, so strings
                // arriving while disabled are lost, not queued.
                if (!((sc.state as StateFlow<*>).value as SettingsState).isDisabled) {
                    (target as FlowCollector<Any?>).emit(value)
                }
                return
            }
            9 -> { // MainViewModel init
                val state = value as InitParams
                val sc = scope as MainViewModel
                val result = sc.repository.initialize()

                // A failure is turned into an AppException carrying the cause's message, or an
                // empty string when there is none, together with a fixed title.
                if (result.isFailure) {
                    throw AppException(result.exceptionOrNull()?.message ?: "", "Init Error")
                }
                val sessionEvent = result.getOrThrow() as SessionEvent

                (target as FlowCollector<Any?>).emit(Pair(sessionEvent, state))
            }
            10 -> {
                value as Unit
                val sc = scope as RefreshStateHolder
                // Refresh triggers are suppressed while a refresh is already in progress.
                if (!((sc.state as StateFlow<*>).value as ScreenState).isRefreshing) {
                    (target as FlowCollector<Any?>).emit(value)
                }
                return
            }
            11 -> {
                // The emitted function is only type-checked and never called. The forwarded result
                // comes from the host's action source.
                value as () -> Any?
                val sc = scope as ShortcutHost
                val result = sc.actionSource.perform()
                (target as FlowCollector<Any?>).emit(result)
                return
            }
            12 -> { // Marks the orders whose number is in the selection
                val function = value as Set<*>
                val sc = scope as ListHolder
                val currentList = (sc.orders as StateFlow<*>).value as List<OrderInfo>
                val list = ArrayList<OrderInfo>(CollectionUtils.sizeOrDefault(currentList, 10))

                for (order in currentList) {
                    val selected = function.contains(order.orderNo)
                    list.add(order.copy(isSelected = selected))
                }
                (target as FlowCollector<Any?>).emit(list)
                return
            }
            13 -> { // Runs the action, then passes the value on
                val event = scope as suspend (Any?) -> Any?
                event.invoke(value)
                (target as FlowCollector<Any?>).emit(value)
                return
            }
            14 -> {
                onSubscriptionCount((value as Number).toInt())
                return
            }
            15 -> {
                val state = (value as ScreenEvent).ordinal
                // Only these three ordinals of ScreenEvent trigger a reset followed by a dismiss.
                // Every other event is ignored.
                if (state == 2 || state == 3 || state == 4) {
                    val homeSpec = target as HomeViewModel
                    HomeViewModel.reset(homeSpec)
                    homeSpec.dismiss()
                }
                return
            }
            else -> {
                val isInit = value as Boolean
                val sc = target as SyncService
                // True syncs the tag through the service. False dispatches the same tag twice,
                // wrapped once in each holder type.
                if (isInit) {
                    SyncService.syncTag(sc, (scope as TagContainer).tag)
                } else {
                    val tag = scope as TagContainer
                    val tags = tag.tag
                    sc.dispatch(TagHolder(tags))
                    sc.dispatch(TagHolderA(tags))
                }
                return
            }
        }
    }

    /** Emits [SharingCommand.START] once, on the first positive subscriber count. */
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or below, such as when subscribers drop to none, never emit anything.
        if (count <= 0) return
        val sc = target as MutableSettings
        // The flag lives on the shared settings object, so once any call has set it, all later
        // positive counts return here. Counts of 1, then 2, emit START only once.
        if (sc.isSet) return
        // The flag is set before emitting, so a re-entrant call made during the emit cannot send a
        // second START.
        sc.isSet = true

        val collector = scope as FlowCollector<Any?>
        collector.emit(SharingCommand.START)
    }
}
