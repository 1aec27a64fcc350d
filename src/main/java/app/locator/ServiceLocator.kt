package app.locator

import kotlin.reflect.KClass

/** The data layer's shared instances, one per class, each made with its no-argument constructor. */
object ServiceLocator {
    @JvmField
    val instances: MutableMap<Any, Any> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun create(kClass: KClass<*>): Any = kClass.java.getDeclaredConstructor().newInstance()
}
