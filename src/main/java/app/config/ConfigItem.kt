package app.config

/** A configured entry that opens a web page at [url]. */
data class ConfigItem(val url: String)
