// Stand-in for the crash reporting SDK: keeps the user info it is given.
package stubs

import app.text6.TextTriple

class CrashReporter {
    var currentUserInfo: TextTriple? = null

    fun setUserInfo(info: TextTriple) {
        currentUserInfo = info
    }
}
