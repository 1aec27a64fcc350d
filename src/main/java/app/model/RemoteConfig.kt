package app.model

/** The config ConfigLoader maps from the backend's ConfigPayload, with its defaults filled in. */
data class RemoteConfig(
    val label: String,
    val count: Int,
    val items: List<Int>,
)
