/*
 * A keyed plugin: prepare returns an object built from a block, and install takes an object
 * together with a ClientScope.
 */
package plugins

import client.ClientScope

interface InstallablePlugin {
    val key: Any

    fun prepare(block: (Any?) -> Unit): Any

    fun install(plugin: Any, scope: ClientScope)
}
