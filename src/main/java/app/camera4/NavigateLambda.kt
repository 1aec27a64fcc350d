/*
 * Function object whose behaviour depends on kind. With kind 2 it takes a NavGraphBuilder and
 * registers a fixed set of composable destinations, each rendered by a ComposeRoute built with its
 * own number. With any other kind it takes a route string and navigates to it. Both paths return
 * Unit, so callers get no result back.
 */
package app.camera4

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.media.ComposeRoute
import product2.OrderUrls
import product2.ProductUrls
import product2.TourUrls

class NavigateLambda(
    private val navController: NavHostController,
    private val kind: Int
) : (Any) -> Any? {

    private fun navigate(route: String) {
        when (kind) {
            0 -> navController.navigate(route)
            1 -> navController.navigate(route)
            else -> navController.navigate(route)
        }
    }

    /**
     * The argument must be a NavGraphBuilder when kind is 2 and a String otherwise; a mismatch
     * fails with ClassCastException at the casts below.
     */
    override fun invoke(routePattern: Any): Any? {
        when (kind) {
            2 -> {
                val graph = routePattern as NavGraphBuilder

                // Each destination passes its back stack entry to a ComposeRoute whose number
                // selects the screen; the numbers 0 through 15 are each used exactly once in this
                // graph.
                graph.composable("Start") {
                    ComposeRoute(navController, 7).invoke(it)
                }
                // The {isToured} placeholder is declared by TourUrls.tourParams, so its value
                // arrives through the back stack entry passed to ComposeRoute 8.
                graph.composable(
                    "JfwnlxmbRtcvjexSkkghldbigkvUuopzxzRsagynz?isToured={isToured}",
                    arguments = TourUrls.tourParams
                ) {
                    ComposeRoute(navController, 8).invoke(it)
                }
                graph.composable("WqpqnuqykncRuosoqbaiunTkptcqqIaqgeoLdznzaevlqo") {
                    ComposeRoute(navController, 9).invoke(it)
                }
                graph.composable("EdkojqiojwJxkvwhzwywysOsybzkWbvhtnammjYduwagy") {
                    ComposeRoute(navController, 10).invoke(it)
                }
                graph.composable("EisplscgRqpztxqzbbgUfxzgdjgibMjoqvqxoscpuJiimrhownl") {
                    ComposeRoute(navController, 11).invoke(it)
                }
                graph.composable("TnhvxjgrmakbZpjqabfrRxytdmypjPwbdxzlOwpfvoipd") {
                    ComposeRoute(navController, 12).invoke(it)
                }
                graph.composable("IbpzyxintxvPvzjgwvoovhfPjbvbqpskixrXqiwppghdxfPhxmwjrosexdc") {
                    ComposeRoute(navController, 13).invoke(it)
                }
                graph.composable("IkjquuvwpqdtgEltgnnohahnnUhlevywgJdwcmjezgHblfybyuupm") {
                    ComposeRoute(navController, 14).invoke(it)
                }
                graph.composable("JcpnruwzbxHpxvwuzBqkgjdlmGwqzdhrwdhHezzvjkqw") {
                    ComposeRoute(navController, 15).invoke(it)
                }
                // Numbering restarts at 0 here and runs up to 6 for the remaining destinations.
                graph.composable("EtgsowhynvdCwxzkferZmogkeglpatxsVkejtrsbttcjvMalffpul") {
                    ComposeRoute(navController, 0).invoke(it)
                }
                // The productId query value is declared by ProductUrls.productIdParams and reaches
                // ComposeRoute 1 through the back stack entry.
                graph.composable(
                    "UwshtfvlHlqokcipprxlSkdfhlvcBqjjwcprfToihplmakrt?productId={productId}",
                    arguments = ProductUrls.productIdParams
                ) {
                    ComposeRoute(navController, 1).invoke(it)
                }
                graph.composable("QttzlfradndSvprthfvccgydIprexoheexnzLzacuqdjqajpiBdmroho") {
                    ComposeRoute(navController, 2).invoke(it)
                }
                // This route combines a productId path segment with an orderNo query value, both
                // declared in OrderUrls.orderParams.
                graph.composable(
                    "ArmygkvqqFlbpcymrMpclxxijetMvoiivqudfvfGkihpodxcj/{productId}?orderNo={orderNo}",
                    arguments = OrderUrls.orderParams
                ) {
                    ComposeRoute(navController, 3).invoke(it)
                }
                graph.composable("TfqpwlEdgodktntldKmwfxduzdVctrorpyvlFgvhpbzfryndg") {
                    ComposeRoute(navController, 4).invoke(it)
                }
                graph.composable("JpntsefcgtmvUwttnxquqjIomuccSvrrrarcfjVkkllwtkoqvy") {
                    ComposeRoute(navController, 5).invoke(it)
                }
                graph.composable("MdtayrfptusWhfnekskQvdhqsqpyUcsradoEusuyrbh") {
                    ComposeRoute(navController, 6).invoke(it)
                }
            }
            else -> {
                // Every kind other than 2 lands here, so the argument is used directly as the
                // destination route.
                val path = routePattern as String
                navigate(path)
            }
        }
        return Unit
    }
}
