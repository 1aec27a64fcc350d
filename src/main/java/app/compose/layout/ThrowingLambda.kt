package app.compose.layout

import common.checkUnreachable

/**
 * One-argument lambda whose every variant fails with a [NullPointerException]
 * after handing its argument to [checkUnreachable].
 */
class ThrowingLambda(
    stableId: Float,
    isStable: Float,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The return type is Nothing, so no call ever returns normally, whatever the kind.
     */
    override fun invoke(value: Any?): Nothing {
        when (kind) {
            0 -> {
                checkUnreachable(value)
                throw NullPointerException()
            }
        }

        checkUnreachable(value)
        throw NullPointerException()
    }
}
