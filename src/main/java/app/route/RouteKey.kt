/*
 * Wraps a route string as a TransitionKey, with equality and hashing based on that string.
 */
package app.route

data class RouteKey(val route: String) : TransitionKey() {
    override fun toString(): String = "JooddwprwfJdrvznqwQamlfqlg(route=$route)"
}
