package app.coroutines

import tx.d0_2

// Forwards every handler call to the shared ExceptionHandlerDelegate instance.
internal class ExceptionHandlerContext : d0_2 by ExceptionHandlerDelegate {
    /**
     * All instances equal each other and the delegate, matching the shared hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is ExceptionHandlerContext || other is ExceptionHandlerDelegate

    override fun hashCode(): Int = ExceptionHandlerDelegate.hashCode()
}
