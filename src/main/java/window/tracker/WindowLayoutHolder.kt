/*
 * Shares the window tracker and executor, plus a mutable job and listener, between collectors.
 */
package window.tracker

import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.Job
import java.util.concurrent.Executor

class WindowLayoutHolder(val windowInfoTracker: WindowInfoTracker, val executor: Executor) {
    /**
     * Both stay null until some caller assigns them.
     */
    var job: Job? = null
    var consumer: LayoutChangeListener? = null
}
