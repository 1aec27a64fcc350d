/*
 * Function object that maps its Unit argument to a successful Result holding Unit.
 */
package app.sync8

object UnitToResult : (Unit) -> Result<Unit>{
  override fun invoke(unit: Unit): Result<Unit> {
    return Result.success(Unit)
  }

}
