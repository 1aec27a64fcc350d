package entry

/** The entry field's text and the suggestions listed under it. */
data class EntryUiState(val text: String, val suggestions: List<Any?>)
