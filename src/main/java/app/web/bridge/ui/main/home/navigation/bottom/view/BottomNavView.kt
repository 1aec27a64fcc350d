package app.web.bridge.ui.main.home.navigation.bottom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The main screen's bottom bar; each menu item's id is the id of the destination it opens. */
class BottomNavView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {

    fun setBarVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** True when [destination] or one of its parent graphs is the destination of item [itemId]. */
    fun matchDestination(destination: NavDestination, itemId: Int): Boolean =
        destination.hierarchy.any { it.id == itemId }
}
