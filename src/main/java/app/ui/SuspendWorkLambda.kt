/*
 * Runs a resumable block as a small state machine. invoke makes a fresh copy through j and starts
 * m with Unit. In state 0, m hands a SuspendWorkLambdaHelper built from the same animatable to
 * ez.e_2.P1 with MotionScaleContext.Default, and a later resume lands in state 1 and returns Unit.
 */
package app.ui

class SuspendWorkLambda(
    @JvmField val animatable: o0.d_2,
    completion: ax.a_2?
) : cx.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (j(p1 as tx.f0_2?, p2 as ax.a_2?) as SuspendWorkLambda).m(Unit)
    }

    override fun j(value: Any?, completion: ax.a_2?): ax.a_2 {
        return SuspendWorkLambda(animatable, completion)
    }

    override fun m(result: Any?): Any? {
        val suspended = bx.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ww.p_2.b(result)
                val context = MotionScaleContext.Default
                val block = SuspendWorkLambdaHelper(animatable, null)
                // label is set to 1 before the call, so a resume after suspension takes branch 1
                // instead of starting the block again.
                label = 1
                // Runs the block in the given context and suspends until it is done
                if (ez.e_2.P1(context, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> ww.p_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
