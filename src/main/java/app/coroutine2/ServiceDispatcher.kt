package app.coroutine2

import app.payment.ContextModule
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of the SDK core: holds its configuration and the services it creates by class name.
 */
open class ServiceDispatcher(@JvmField val config: ContextModule?) {
    @JvmField
    val services: MutableMap<String, Any> = ConcurrentHashMap()

    val mode: ContextModule?
        get() = config

    // Services have a no-argument constructor and are looked up by their class name.
    fun createService(name: String): Any = Class.forName(name).getDeclaredConstructor().newInstance()
}
