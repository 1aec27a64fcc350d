/*
 * Always returns success with Unit, whatever Unit it receives.
 */
package app.checkout

import kotlin.Result
import kotlin.Unit

object ResetOnUnit : kotlin.jvm.functions.Function1<Unit, Result<Unit>> {
    override fun invoke(unit: Unit): Result<Unit> = runCatching { Unit }
}
