/*
 * Turns each incoming value into a new screen state or a side effect, chosen by a fixed case
 * index, and forwards the result to the next collector. Most cases copy the view model's current
 * state, putting lists taken from the value into it. Case 1 submits items to the cached
 * ImageProcessor and forwards Unit. Case 2 ignores the value and forwards whatever the store
 * loads.
 */
package app.editor2

import app.checkout.ImageProcessor
import app.feed.ItemGroups
import kotlinx.coroutines.flow.FlowCollector
import rows.AppRow

internal class StateReducer(
    private val next: FlowCollector<Any?>,
    private val viewModel: EditorViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val sideItems = value as List<AppRow>
                val result = viewModel.state.copy(
                    sideItems = sideItems
                )
                next.emit(result)
            }
            1 -> {
                (value as Unit).let {
                    // Side items are sent only when visible is false and compact is true. For
                    // example, visible=false and compact=true gives selected=false, so sideItems
                    // is passed; otherwise null is passed.
                    val selected = viewModel.state.visible || !viewModel.state.compact
                    // Top and bottom items are sent only when fullscreen is false and dark is
                    // true.
                    val compact = viewModel.state.fullscreen || !viewModel.state.dark
                    val sideItems = if (!selected) {
                        viewModel.state.sideItems
                    } else null
                    val allItems = if (!compact) {
                        val a = viewModel.state.topItems
                        val b = viewModel.state.bottomItems
                        // Bottom items come first, then top items.
                        b + a
                    } else null
                    val processor = viewModel.cache as ImageProcessor
                    // getOrThrow rethrows a failure, so next receives Unit only after a successful
                    // submit.
                    processor.resolveAndSubmit(allItems, sideItems).getOrThrow()
                    next.emit(Unit)
                }
            }
            2 -> {
                val old = value.let {
                    // The incoming value is not used; a failed load throws instead of emitting.
                    viewModel.store.load().getOrThrow()
                }
                next.emit(old)
            }
            3 -> {
                val pair = value as Pair<List<AppRow>, List<AppRow>>
                val topItems = pair.first
                val bottomItems = pair.second
                val result = viewModel.state.copy(
                    topItems = topItems,
                    bottomItems = bottomItems,
                    tile = true
                )
                next.emit(result)
            }
            4 -> {
                val sideItems = value as List<AppRow>
                val result = viewModel.state.copy(
                    sideItems = sideItems,
                    selected = true
                )
                next.emit(result)
            }
            5 -> {
                val pair = value as Pair<List<AppRow>, List<AppRow>>
                val topItems = pair.first
                val bottomItems = pair.second
                val result = viewModel.state.copy(
                    topItems = topItems,
                    bottomItems = bottomItems
                )
                next.emit(result)
            }
            else -> {
                // Any index other than 0 to 5 lands here: entries go to the top list, tags to the
                // bottom list and links to the side list.
                val itemGroups = value as ItemGroups
                val result = viewModel.state.copy(
                    topItems = itemGroups.entries,
                    bottomItems = itemGroups.tags,
                    sideItems = itemGroups.links
                )
                next.emit(result)
            }
        }
    }
}
