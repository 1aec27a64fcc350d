/*
 * A coroutine context element that carries a call's context, looked up as
 * context[CallContextElement].
 */
package app.http.engine

import kotlin.coroutines.CoroutineContext

class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
    companion object KEY : CoroutineContext.Key<CallContextElement>

    override val key: CoroutineContext.Key<*>
        get() = KEY

    /**
     * The operation is applied once, to this single element.
     */
    override fun <R> `fold`(`initial`: R, `operation`: Function2<R, CoroutineContext.Element, R>): R =
        `operation`.invoke(`initial`, this)
}
