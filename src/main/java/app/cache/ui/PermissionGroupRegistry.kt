package app.cache.ui

import app.config8.ConfigSupplier
import app.filter2.TagFilter
import kotlin.reflect.KClass
import permission.PermissionGroup

/** The permission groups the app asks for, keyed by their filter class, and the permission names. */
class PermissionGroupRegistry {
    @Suppress("UNCHECKED_CAST")
    val groups: Map<KClass<*>, TagFilter> by lazy { ConfigSupplier.factory19.invoke() as Map<KClass<*>, TagFilter> }

    /** The permission names for this SDK level, as a list. */
    @JvmField
    val groupFactory: Lazy<List<String>> = lazy { (ConfigSupplier.factory18.invoke() as Set<*>).map { it as String } }

    val tagFilter: TagFilter
        get() = groups.getValue(PermissionGroup::class)
}
