/*
 * Accepts Unit and always yields a successful Result wrapping Unit.
 */
package app.checkout

import kotlin.Result
import kotlin.Unit

object RefreshOnUnit : kotlin.jvm.functions.Function1<Unit, Result<Unit>> {
    override fun invoke(unit: Unit): Result<Unit> = runCatching { Unit }
}
