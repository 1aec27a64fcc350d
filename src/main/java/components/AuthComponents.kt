/*
 * Supplies one AuthManager, created lazily on the first authManager call.
 */
package components

object AuthComponents {
    private val authManager by lazy { AuthManager() }

    @JvmStatic
    fun authManager(): AuthManager = authManager
}
