package client

import kotlinx.coroutines.CoroutineScope

/** A client: its coroutine scope, its attributes and the configuration it was built with. */
interface ClientScope : CoroutineScope {
    val attributes: Attributes
    val config: Config

    interface Attributes {
        /** The value under [key], created by [factory] and stored on first use. */
        fun getOrCreate(key: Any, factory: () -> Any): Any
    }

    interface Config {
        val pluginConfigs: Map<Any?, Any?>
    }
}
