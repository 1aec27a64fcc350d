package app.state

/** The signed-in session kept in memory; logout drops it. */
class SessionHolder {
    var current: Any? = null

    companion object {
        @JvmField val instance = SessionHolder()
    }
}
