package app.data

import androidx.fragment.app.FragmentManager

/** A dialog that is shown on a fragment manager and hands back a result once it is closed. */
interface FragmentStateHandler {
    /** Shows the dialog on [state] and suspends until it is destroyed; returns [getResult]. */
    suspend fun handleState(state: FragmentManager): Any?

    fun show(fragmentManager: FragmentManager)

    fun getResult(): Any?
}
