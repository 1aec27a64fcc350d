/*
 * The timestamp defaults to the wall-clock time at construction. Its toString output uses fixed
 * labels for the class and timestamp rather than their names.
 */
package app.checkout

/**
 * Data class to represent a group of items.
 */
data class ItemGroup(
    val id: Int,
    val name: String = "",
    val items: List<Any?>,
    val timestamp: Long = System.currentTimeMillis()
) {
    override fun toString(): String =
        "JgcrmzopgcRjrocasasFawinxwbbonfIisgowcapdvGmkmodqgza(id=" + id +
            ", name=" + name + ", items=" + items +
            ", zbspyDzdmgbenefzDgnvucm=" + timestamp + ")"
}
