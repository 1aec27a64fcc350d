/*
 * Process-wide string data: the default registry taken from AppPrefs, a fixed set built through
 * resolveString, and tags read from the registry's tag filter.
 */
package app.feed

import app.filter2.TagFilter
import webauth.AppPrefs
import app.cache.ui.PermissionGroupRegistry
import services.AppServices

object SecretStrings {
    @JvmField
    val defaultConfig: PermissionGroupRegistry = AppPrefs.defaults()

    /**
     * Each entry is resolved once, when the object is first initialized, and is either the
     * resolved text or the raw input; equal results collapse into one entry.
     */
    @JvmField
    val lookupSet = hashSetOf(
        resolveString("S59Tb4C5yvcB03ybXkZtX1OR0xkFpuArqwpISbeVt6s="),
        resolveString("S59Tb4C5yvcB03ybXkZtXyi1+TLR4dHKZIAgioVeMwEWXxHiFwE9znipWJOdMmiA"),
        resolveString("S59Tb4C5yvcB03ybXkZtX6lMnmdsIF5j0xjNKdxHR3cKmQIovXx1OSDmW7LyaAKs"),
        resolveString("S59Tb4C5yvcB03ybXkZtXwDeqwbkWZWOsPV6Bodehmx46sAY5eFWn9nf/RwMbgBi"),
    )

    /**
     * Evaluated on first access and then fixed, so later changes to the filter are not picked up.
     */
    val keys by lazy { valuesOrEmpty(defaultConfig.tagFilter) }

    // Keeps the given value when resolving fails or yields an empty string
    fun resolveString(key: String): String {
        var value = key
        try {
            val resolved = AppServices.cipher().decrypt(key)
            if (resolved.isNotEmpty()) {
                value = resolved
            }
        } catch (e: Exception) {
        }
        return value
    }

    fun valuesOrEmpty(filter: TagFilter): Set<String> = if (filter.isEnabled) filter.tags else emptySet()
}
