package dialog

import android.view.View

/** Told when a screen's views are attached, detached, shown or hidden; by default nothing is done. */
interface ViewAttachListener {
    fun attachView(view: View) {}

    fun detachView(view: View) {}

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }
}
