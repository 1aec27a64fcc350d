package app.config

/** A configured entry that opens a web page at [url]; PriceView shows it while [visible]. */
data class ConfigItem(
    val url: String,
    val visible: Boolean,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val highlighted: Boolean,
)
