package config

/** Sync settings handed to AccountSyncService. */
class SyncConfig
