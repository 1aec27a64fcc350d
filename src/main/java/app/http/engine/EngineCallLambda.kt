/*
 * Executes an HTTP call through the engine cast to CallExecutor, but only while the engine's
 * context job is active.
 */
package app.http.engine

import app.http.call.CallExecutor
import app.http.request.HttpCall
import app.repo.ClientStateException
import kotlinx.coroutines.Job

class EngineCallLambda(
    private val `authProvider`: HttpEngine,
    private val `callTasks`: HttpCall
) {
    suspend operator fun invoke(): Any? {
        val job = `authProvider`.coroutineContext[Job]
        // A context without a Job counts as inactive, so the call throws ClientStateException.
        val `value` = job?.isActive ?: false
        if (!`value`) throw ClientStateException()
        return (`authProvider` as CallExecutor).execute(`callTasks`)
    }
}
