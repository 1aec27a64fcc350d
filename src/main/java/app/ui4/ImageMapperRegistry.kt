/*
 * Holds the component lists used in image loading and runs the mapper stage. Data passes through
 * each mapper whose paired Class accepts it, in list order.
 */
package app.ui4

import coil.map.Mapper
import coil.request.Options

class ImageMapperRegistry(
    val interceptors: List<*>,
    val mappers: List<*>,
    val keyers: List<*>,
    val fetchers: List<*>,
    val decoders: List<*>,
) {
    public fun <T : Any> map(data: T, options: Options): Any {
        val mappers = mappers
        val size = mappers.size
        var mappedData: Any = data
        // The mappers are chained, so each match sees the output of the earlier ones. For example,
        // a String mapped to a Uri is then offered to Uri mappers later in the list, while a null
        // result leaves the data unchanged.
        for (i in 0 until size) {
            val pair = mappers[i] as Pair<*, *>
            val mapper = pair.first as Mapper<*, *>?
            if ((pair.second as Class<*>).isAssignableFrom(mappedData.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                val mapped = (mapper as Mapper<Any, *>).map(mappedData, options)
                if (mapped != null) {
                    mappedData = mapped
                }
            }
        }
        return mappedData
    }
}
