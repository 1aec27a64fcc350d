/*
 * Overrides only onScrollStateChanged, with an empty body; other callbacks keep the base-class
 * behaviour.
 */
package app.swiperefresh

import androidx.recyclerview.widget.RecyclerView

/**
 * No-op scroll listener.
 */
class EmptyScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }
}
