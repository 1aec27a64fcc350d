package plugins

object PluginKeys {
    /** The attribute under which a client keeps its installed plugins. */
    val registry: Any = "ApplicationPluginRegistry"
}
