package app.event

/** Sent by syncBranch on LoginViewModel.events when the flag is on. */
class SyncEnabledEvent

/** Sent by syncBranch on LoginViewModel.events when the flag is off. */
class SyncDisabledEvent

/** Sent by syncStart on LoginViewModel.events. */
class SyncStartEvent
