package app.view

import android.view.View
import androidx.fragment.app.Fragment

/** The view with [id] in this fragment's view, or null before the view exists or when absent. */
fun Fragment.findView(id: Int): View? = view?.findViewById(id)
