package app.time

/** Keeps the time of the last date check or formatting, taken from the device clock. */
class TimeSync {
    @Volatile var lastSync = 0L

    fun sync(): Long {
        lastSync = System.currentTimeMillis()
        return lastSync
    }

    companion object {
        @JvmStatic val instance = TimeSync()
    }
}
