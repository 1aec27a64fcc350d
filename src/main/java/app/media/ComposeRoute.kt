/*
 * Draws the screen for one navigation destination. The index chosen at construction picks a
 * composable, and every branch passes the stored navState and the current composer. invoke drops
 * its first and last arguments and calls renderRoute. renderRoute reads route arguments from the
 * back stack entry's Bundle only for indexes 1, 3 and 8. Indexes 2 and 4 show the same settings
 * screen, and any index outside 0 to 14, negatives included, falls to the root home screen.
 */
package app.media

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.agent.AgentProductScreen
import app.catalog.MainEmptyStateScreen
import app.catalog.MediaUICatalogScreen
import app.common.GenericScreen
import app.common.RootHomeScreen
import app.compat.CompatHelper
import app.location.CityDistrictSearchScreen
import app.location.LocationDetailsScreen
import app.location.ProvinceListPickerScreen
import app.purchase.EventConfigScreen
import app.purchase.PurchaseFlowScreen
import app.results.NoResultsScreen
import app.ui.BuildInfoScreen
import app.ui.MediaUIDetailsScreen
import app.ui.SettingsMenuScreen
import f5.g0_2
import app.flow5.o_2
import product2.ProductDetails
import product2.ProductOnboarding
import product2.ProductOrder

/** Content of a navigation destination; [index] selects the screen that is shown. */
class ComposeRoute(
    val navState: g0_2,
    val index: Int,
) : (o_2, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        arg1: o_2,
        arg2: NavBackStackEntry,
        arg3: Composer,
        arg4: Int,
    ) {
        renderRoute(arg1, arg2, arg3)
    }

    fun renderRoute(
        scope: o_2,
        entry: NavBackStackEntry,
        composer: Composer,
    ) {
        when (index) {
            0 -> MediaUICatalogScreen(navState, composer, 8)
            1 -> {
                ProductDetails.arguments
                // recordId is null only when the entry has no arguments. A Bundle lacking
                // productId gives 0 here, because getLong defaults to 0.
                MediaUIDetailsScreen(
                    navState = navState,
                    recordId = entry.arguments?.getLong("productId"),
                    composer = composer,
                    changed = 8,
                )
            }
            2 -> SettingsMenuScreen(navState, composer, 8)
            3 -> {
                ProductOrder.arguments
                // A Bundle without productId yields 0, so this !! throws only when the entry's
                // arguments are null.
                val productId = entry.arguments?.getLong("productId")!!
                // getString returns null for a missing orderNo, so a route without it throws here,
                // unlike productId above.
                val orderNo = entry.arguments?.getString("orderNo")!!
                PurchaseFlowScreen(
                    productId = productId,
                    orderNo = orderNo,
                    navState = navState,
                    composer = composer,
                    changed = 512,
                )
            }
            4 -> SettingsMenuScreen(navState, composer, 8)
            5 -> BuildInfoScreen(navState, composer, 8)
            6 -> EventConfigScreen(navState, composer, 8)
            7 -> AgentProductScreen(navState, composer, 8)
            8 -> {
                ProductOnboarding.arguments
                // A missing isToured key reads as false through the explicit default, so only a
                // null Bundle makes this throw.
                val isToured = entry.arguments?.getBoolean("isToured", false)!!
                io.ktor.utils.io.o_2.H(navState, isToured, composer, 8)
            }
            9 -> MainEmptyStateScreen(navState, composer, 8)
            10 -> NoResultsScreen(navState, composer, 8)
            11 -> GenericScreen(navState, composer, 8)
            12 -> ProvinceListPickerScreen(navState, CompatHelper(), composer, 8)
            13 -> CityDistrictSearchScreen(navState, composer, 8)
            14 -> LocationDetailsScreen(navState, composer, 8)
            else -> RootHomeScreen(navState, composer, 8)
        }
    }
}
