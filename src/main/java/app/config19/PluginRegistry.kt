/*
 * Collects plugin installations keyed by each plugin's key, alongside a set of serialization-style
 * settings. Each install call chains its configure block onto any block already stored for that
 * key. A dispatcher is recorded only the first time a key is seen.
 */
package app.config19

import app.capture.ActionDispatcher
import chain.ChainedLambda
import client.plugins.PluginDefinition
import runtime.LambdaBase
import util.PlatformFlags

class PluginRegistry() {
    var prettyPrint: Boolean = false
    val installed = LinkedHashMap<Any, Any?>()
    val configureBlocks = LinkedHashMap<Any, Any?>()
    val defaultSerializers = LinkedHashMap<Any, Any?>()
    var serializersModule: LambdaBase = ConfigLambda.variant0
    var useArrayPolymorphism: Boolean = true
    var coerceInputValues: Boolean = true
    /**
     * Read once when the registry is constructed.
     */
    val isLenient: Boolean = PlatformFlags.isEnabled

    fun install(plugin: PluginDefinition, configure: (Any?) -> Any?) {
        val existing = configureBlocks[plugin.key] as ((Any?) -> Any?)?
        configureBlocks[plugin.key] = ChainedLambda(existing, configure, 5)
        if (installed.containsKey(plugin.key)) return
        installed[plugin.key] = ActionDispatcher(14, plugin)
    }
}
