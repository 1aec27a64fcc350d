/*
 * Two adapters feed array values to a three-argument transform: one emits the transform's result,
 * the other passes the collector itself so the transform emits.
 */
package app.flow8

suspend fun combineAndEmit(collector: FlowCollector<Any?>, values: Array<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?) {
    val result = transform(values[0], values[1], values[2])
    collector.emit(result)
}

suspend fun combineTransform(collector: FlowCollector<Any?>, values: Array<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?) {
    transform(collector, values[0], values[1])
}
