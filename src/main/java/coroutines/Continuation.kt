/*
 * Declares a continuation that exposes its context and takes an untyped resume result.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}
