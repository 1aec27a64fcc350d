package app.feature.web.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.core3.SyncListener

/** A tabbed screen whose sync state lives in its SyncListener view model. */
class TabbedFragment : Fragment() {
    val vm = viewModels<SyncListener>()
}
