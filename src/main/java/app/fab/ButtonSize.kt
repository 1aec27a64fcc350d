package app.fab

import android.view.ViewGroup

/** Size and padding a button takes in one of its states. */
interface ButtonSize {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPaddingStart(): Int
    fun getPaddingEnd(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
}
