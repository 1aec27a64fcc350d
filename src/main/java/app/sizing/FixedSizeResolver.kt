package app.sizing

/**
 * A [SizeResolver] that always uses the same size.
 *
 * @param size The size to resolve.
 */
class FixedSizeResolver(
    val size: Size2
) : SizeResolver {

    override suspend fun resolveSize() = size

    /**
     * Resolvers holding equal sizes are equal, matching hashCode.
     */
    override fun equals(other: Any?) = this === other || size == (other as? FixedSizeResolver)?.size

    override fun hashCode() = size.hashCode()
}
