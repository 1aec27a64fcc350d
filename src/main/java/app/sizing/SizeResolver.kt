package app.sizing

/**
 * Resolves the size to use for a request.
 */
interface SizeResolver {

    /**
     * Return the resolved size.
     */
    suspend fun resolveSize(): Size2
}
