/*
 * Copies the painter's saved request into a builder and points its target at a PainterTarget. It
 * installs a PainterSizeResolver and a FIT or FILL scale only where the current request leaves
 * them null, and relaxes any precision but EXACT to INEXACT. The built request then goes to d6.k_2
 * and ez.e_2.z0, and the result becomes a SuccessState or ErrorState.
 */
package app.image

class PainterLoader(
    val savedModel: RemoteImagePainter
) : suspend (o6.j_2) -> ImageState {
    override suspend fun invoke(request: o6.j_2): ImageState {
        val painter = savedModel
        val imageLoader = painter.imageLoader
        val current = painter.request
        val builder = o6.j_2.b(current)
        builder.d = PainterTarget(painter)
        builder.c()
        val defined = current.L
        if (defined.b == null) {
            builder.K = PainterSizeResolver(painter)
            builder.c()
        }
        if (defined.c == null) {
            val contentScale = painter.contentScale
            // Only content scales Q and S give FIT; every other scale gives FILL.
            builder.L = if (contentScale == b00.b_2.Q || contentScale == b00.b_2.S) {
                p6.g_2.FIT
            } else {
                p6.g_2.FILL
            }
        }
        if (defined.i != p6.d_2.EXACT) {
            builder.j = p6.d_2.INEXACT
        }
        val updated = builder.a()
        // The casts here and below throw ClassCastException when the loader or result has another
        // type.
        val loader = imageLoader as d6.o_2
        val result = ez.e_2.z0(d6.k_2(loader, updated, null)) as o6.k_2
        // Maps the load result to the painter state
        return when (result) {
            is o6.q_2 -> SuccessState(painter.toPainter(result.a), result)
            is o6.e_2 -> ErrorState(result.a()?.let { painter.toPainter(it) }, result)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
