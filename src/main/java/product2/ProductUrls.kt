/*
 * Builds the navigation route for a product screen and declares its productId argument.
 */
package product2

import androidx.navigation.navArgument
import app.image.FieldRule

object ProductUrls {
    val productIdParams = listOf(navArgument("productId") { FieldRule.intArg(this) })

    fun buildUrl(productId: Long?): String {
        return buildString {
            append("UwshtfvlHlqokcipprxlSkdfhlvcBqjjwcprfToihplmakrt")
            // A null id leaves the query out, giving only the bare route.
            if (productId != null) append("?productId=$productId")
        }
    }
}
