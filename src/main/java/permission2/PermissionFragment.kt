package permission2

import androidx.fragment.app.Fragment

/** Base of the app's content screens; each names itself by [title]. */
abstract class PermissionFragment : Fragment {
    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    abstract val title: String
}
