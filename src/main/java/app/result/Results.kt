@file:JvmName("Results")

package app.result

/**
 * The boxed Result holding value (a value, or ResultKt.createFailure's failure), for Java frames,
 * which cannot call Result's constructor.
 */
fun box(value: Any?): Any = Result.success(value)
