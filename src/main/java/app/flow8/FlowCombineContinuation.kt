/*
 * Combines flows through ObserverUtils.combineFlows; the transform gets the collector and only the
 * first two values of each combined array.
 */
package app.flow8

import io.ktor.utils.io.ObserverUtils

suspend fun flowCombine(collector: FlowCollector<Any?>, flows: Array<Flow2<Any?>>, transform: suspend (Any?, Any?, Any?) -> Any?) {
    ObserverUtils.combineFlows(
        { c, values -> transform(c, values[0], values[1]) },
        collector,
        flows
    )
}
