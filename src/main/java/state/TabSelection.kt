package state

/** The selected tab's title and the url it shows; null when the title matches no tab. */
data class TabSelection(val title: String, val url: String?)
