package hr

import androidx.fragment.app.Fragment

/** A pager entry that makes the fragment shown on its page. */
interface FragmentHolder {
    fun fragment(): Fragment
}
