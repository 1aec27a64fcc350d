// Stand-in for the analytics SDK: keeps the user it is given.
package stubs

import app.text6.TextTriple

class Analytics {
    var currentUser: TextTriple? = null

    fun setUser(user: TextTriple) {
        currentUser = user
    }

    fun clearUser(user: TextTriple) {
        currentUser = user
    }

    /** How long each screen was shown, in ms, by screen key; the last report per key is kept. */
    val screenTimes = mutableMapOf<String, Long>()

    fun logScreenTime(screen: String, startTime: Long) {
        screenTimes[screen] = System.currentTimeMillis() - startTime
    }
}
