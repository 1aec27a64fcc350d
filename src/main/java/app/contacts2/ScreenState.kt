/*
 * Bundles what a screen uses: a request config, a dispatcher, three list-style flows, a refresh
 * flow and a side-effect scope holder. Each holder is stored behind its view type, so consumers of
 * these properties see only the view interface, while scope keeps its RequestConfig type.
 */
package app.contacts2

import app.flow8.CoroutineScopeHolder
import app.flow8.CoroutineScopeView
import app.flow8.DispatcherHolder
import app.flow8.DispatcherView
import app.flow8.HotFlow
import app.flow8.HotFlowView
import app.flow8.ItemListStyle
import app.flow8.ItemListStyleView
import app.network5.RequestConfig

class ScreenState(
    scope: RequestConfig,
    dispatcher: DispatcherHolder,
    firstFlow: ItemListStyle,
    secondFlow: ItemListStyle,
    thirdFlow: ItemListStyle,
    onRefresh: HotFlow,
    sideEffects: CoroutineScopeHolder
) {
    // Exposed through their read-only supertypes.
    val firstFlow: ItemListStyleView = firstFlow
    val secondFlow: ItemListStyleView = secondFlow
    val dispatcher: DispatcherView = dispatcher
    val thirdFlow: ItemListStyleView = thirdFlow
    val sideEffects: CoroutineScopeView = sideEffects
    val onRefresh: HotFlowView = onRefresh
    val scope: RequestConfig = scope
}
