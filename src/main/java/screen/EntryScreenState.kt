package screen

import entry.EntryUiState

/** What the entry screen shows. */
data class EntryScreenState(val entry: EntryUiState)
