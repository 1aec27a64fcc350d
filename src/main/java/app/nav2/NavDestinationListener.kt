/*
 * Keeps a bottom navigation bar's checked item in step with the current navigation destination,
 * holding the bar only weakly and unregistering itself once the bar is gone.
 */
package app.nav2

import app.web.bridge.ui.main.home.navigation.bottom.view.BottomNavView
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**目标变化监听器：同步底部导航选中项与当前路由
 *  功能：当导航目标变化时匹配底部导航项并设置选中状态
 *  失败处理：当宿主被回收时自动取消注册
 * */
class NavDestinationListener(
    private val menuHostRef: WeakReference<NavigationBarView>,
    private val controller: NavController,
    private val matcher: BottomNavView
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val menuHost = menuHostRef.get()
        if (menuHost == null) {
            // Uses the constructor's controller, not the callback's, so this listener must be
            // registered on that same controller for the removal to take effect.
            this.controller.removeOnDestinationChangedListener(this)
            return
        }

        menuHost.menu.run {
            for (index in 0 until size()) {
                getItem(index).run {
                    // Items are only checked here, never unchecked, and every item the matcher
                    // accepts gets checked.
                    if (matcher.matchDestination(destination, itemId)) {
                        isChecked = true
                    }
                }
            }
        }
    }
}
