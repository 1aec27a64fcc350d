package product2

import arguments.CursorUtil
import app.collections2.ScopeUtils
import app.image.FieldRule

object ProductUrls {
    val productIdParams = ScopeUtils.listOf(CursorUtil.namedArgument("productId", FieldRule.intArg))

    fun buildUrl(productId: Long?): String {
        return buildString {
            append("UwshtfvlHlqokcipprxlSkdfhlvcBqjjwcprfToihplmakrt")
            // A null productId yields the bare path with no query string.
            if (productId != null) append("?productId=$productId")
        }
    }
}
