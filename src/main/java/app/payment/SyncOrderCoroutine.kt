/*
 * Suspend lambda of one CoroutineScope argument. Once run, it passes a LoadCoroutine built from
 * the PurchaseViewModel and the request's orderNo to e_2.X0 and completes with Unit. invoke makes
 * a fresh copy through create and starts it, so each call runs with its own completion.
 */
package app.payment

import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel
import app.feed.OrderContactAction
import app.pipeline.LoadCoroutine
import ez.e_2
import io.ktor.utils.io.o_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class SyncOrderCoroutine(val order: PurchaseViewModel, val request: OrderContactAction, completion: Continuation<Any?>?)
    : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SyncOrderCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncOrderCoroutine(order, request, completion as Continuation<Any?>)
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows an exception delivered in result before any work is done.
        result.getOrThrow()
        e_2.X0(o_2.B1(order), null, 0, LoadCoroutine(order, request.orderNo, null), 3)
        return Unit
    }
}
