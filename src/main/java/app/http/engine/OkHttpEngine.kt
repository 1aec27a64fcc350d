/*
 * A base engine whose coroutine context is built lazily by SwitchTask and whose close completes
 * that context's job at most once. An atomic flag updated through a field updater decides which
 * close call wins.
 */
package app.http.engine

import app.dispatch5.SwitchTask
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

abstract class OkHttpEngine : HttpEngine {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val engineName: String = "ktor-okhttp"

    @Volatile
    private var closed = 0

    /**
     * The default lazy is synchronized, so SwitchTask runs only once even under concurrent first
     * access.
     */
    private val contextLazy: Lazy<CoroutineContext> = lazy { SwitchTask(19, this).invoke() as CoroutineContext }

    override val features: Set<Any>
        get() = emptySet()

    override val coroutineContext: CoroutineContext
        get() = contextLazy.value

    override fun close() {
        // Only the caller that switches the flag from 0 to 1 continues, so any later close returns
        // at once.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return
        }
        // Reading coroutineContext here builds it if it was never accessed. Without a
        // CompletableJob, close only sets the flag.
        val job = coroutineContext[Job] as? CompletableJob ?: return
        job.complete()
    }

    companion object {
        val closedUpdater: AtomicIntegerFieldUpdater<OkHttpEngine> =
            AtomicIntegerFieldUpdater.newUpdater(OkHttpEngine::class.java, "closed")
    }
}
