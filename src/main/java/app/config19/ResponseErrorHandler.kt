/*
 * Wraps execution of an HTTP call holder in two ways. handle runs the call and on any failure
 * looks up a receive-failed channel in the owner's event hub and walks its linked node list before
 * rethrowing. handleCleanup gives the call a new supervisor job that is a child of the call's
 * current job, registers it with the owner's coroutine job, runs the call under it, and completes
 * it when execution ends.
 */
package app.config19

import app.http.engine.ChannelCloser
import app.http3.ContentWrapper
import app.repo.ClientCall
import app.state5.StateHolder
import client.plugins.ChildCompletion
import client.plugins.RequestLifecycleKey
import events.LazyHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import pipeline.HttpCallHolder
import tx.z1_2

class ResponseErrorHandler(
    private val owner: HttpCallContext
) {
    suspend fun handle(holder: HttpCallHolder, wrapper: ContentWrapper): Unit {
        try {
            holder.execute()
        } catch (exception: Throwable) {
            val client = owner.events
            val response = (holder.call as ClientCall).response
            val attrKey = LazyHolder.receiveFailedEvent
            val channel = client.hub.lookup(attrKey) as z1_2?

            if (channel != null) {
                // walk the registered handler list back to its head
                var node = channel.next as LockFreeLinkedListNode
                while (node != channel) {
                    node = node.nextNode
                }
            }
            // The caught exception is rethrown as is, so callers see the same failure.
            throw exception
        }
    }

    suspend fun handleCleanup(holder: HttpCallHolder): Unit {
        val channel = (holder.call as StateHolder).job
        val replaceProxyChannel = SupervisorJob(channel)

        // link the new job with the owner's job in both directions
        val job = owner.coroutineContext[Job]!!
        val key = RequestLifecycleKey.key
        // The handle returned here is given to the new job's own completion handler.
        val disposable = job.invokeOnCompletion(ChildCompletion(replaceProxyChannel, 1))

        replaceProxyChannel.invokeOnCompletion(ChannelCloser(disposable, 1))

        try {
            (holder.call as StateHolder).job = replaceProxyChannel
            holder.execute()
        } catch (cause: Throwable) {
            // fail the new job with the same cause
            replaceProxyChannel.completeExceptionally(cause)
            throw cause
        } finally {
            // On success this is what completes the new job once execute returns.
            replaceProxyChannel.complete()
        }
    }
}
