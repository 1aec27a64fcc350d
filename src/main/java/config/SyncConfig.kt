package config

/** Sync settings handed to AccountSyncService. */
class SyncConfig {
    /** Logout's reset; it holds no values of its own yet, so nothing is dropped. */
    fun clear() {}
}
