/*
 * Ignores its argument and always returns a successful Unit result.
 */
package app.checkout

import kotlin.Result
import kotlin.Unit

object ClearOnUnit : kotlin.jvm.functions.Function1<Unit, Result<Unit>> {
    override fun invoke(unit: Unit): Result<Unit> = runCatching { Unit }
}
