package tracking

import android.app.Activity

/** Activities alive in the process, and those currently visible. */
object ActivityRegistry {
    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    @JvmField
    val visibleActivities: MutableList<Activity> = mutableListOf()
}
