/*
 * Tracks attach and detach of a view for its stored request delegate and hands out request handles
 * through obtainJob. Attaching sets isRestarted and calls enqueue on the delegate's ImageLoader.
 * The next obtainJob on the main thread then returns the existing handle instead of replacing it.
 */
package app.imagerequest

import android.os.Looper
import android.view.View
import androidx.lifecycle.v_2
import app.request.RequestHandle
import app.ui4.ImageLoader
import coil.request.ViewTargetRequestDelegate
import tx.d2_2

class ViewTargetObserver(
    view: View
) : View.OnAttachStateChangeListener {

    @JvmField
    var isRestarted: Boolean = false

    @JvmField
    var job: RequestHandle? = null

    @JvmField
    var lastJob: d2_2? = null

    @JvmField
    var requestDelegate: ViewTargetRequestDelegate? = null

    // Hands back the current handle once after a re-attach on the main thread, else starts a new one.
    @Synchronized
    fun obtainJob(): RequestHandle {
        val job = job
        if (Looper.myLooper() == Looper.getMainLooper() && job != null && isRestarted) {
            this.isRestarted = false
            return job
        }
        // Any pending lastJob is cleared to null here, so it is acted on only once before the new
        // handle replaces job.
        val oldJob = lastJob
        oldJob?.f(null)
        this.lastJob = null
        val newJob = RequestHandle()
        this.job = newJob
        return newJob
    }

    override fun onViewAttachedToWindow(v: View) {
        // With no delegate stored, attach and detach do nothing.
        val delegate = requestDelegate ?: return
        isRestarted = true
        (delegate.O as ImageLoader).enqueue(delegate.P)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val delegate = requestDelegate ?: return

        delegate.S.f(null)

        if (delegate.Q is v_2) {
            delegate.R.c(delegate.Q)
        }

        delegate.R.c(delegate)
    }
}
