package tasks

import android.os.Handler
import android.os.Looper
import app.database.DatabaseTask
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A background load: [loader] runs on a worker thread through a DatabaseTask of kind 1, and
 * [onFinished] gets the result on the main thread unless the task was cancelled.
 */
class LoaderTask(val loader: Callable<*>, private val onFinished: (Any?) -> Unit = {}) {
    val taskInvoked = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    private val future = FutureTask(DatabaseTask(this))

    fun load() {
        executor.execute(future)
    }

    fun finish(result: Any?) {
        Handler(Looper.getMainLooper()).post { if (!cancelled.get()) onFinished(result) }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
