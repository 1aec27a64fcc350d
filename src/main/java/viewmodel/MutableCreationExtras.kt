/*
 * Starts with every entry of initialExtras, then lets callers add or replace entries by key. Reads
 * cast the stored value unchecked.
 */
package viewmodel

@Suppress("UNCHECKED_CAST")
class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {

    init {
        mMap.putAll(initialExtras.mMap)
    }

    operator fun <T : Any> set(key: Key<T>, t: T?) {
        mMap[key] = t
    }

    operator fun <T : Any> get(key: Key<T>): T? =
        mMap[key] as T?
}
