/*
 * Polls the payment SDK for one order's status and sends each successful result to a flow
 * collector. It stops on a final status or after a fixed number of tries.
 */
package app.payment

import app.order.OrderStatus
import app.result.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PollOrderStatus(private val repository: PaymentRepository, private val orderNo: String) {
    // Queries the order up to 10 times, 30 s apart, until it is rejected or unpaid
    suspend operator fun invoke(collector: FlowCollector<OrderStatus>) {
        var times = 0
        val sdk = repository.sdk
        var r = sdk.fetchOrderStatus(orderNo)
        while (true) {
            if (r is Success) {
                val status = r.data as OrderStatus
                collector.emit(status)
                if (status.status == "REJECTED" || status.status == "UNPAID") {
                    break
                }
            }
            delay(30000L)
            // Failed fetches are not emitted but still count as tries. At most 10 fetches are
            // made, the first plus nine more, and each is followed by a 30-second wait unless a
            // final status ends the loop.
            times++
            if (times >= 10) break
            r = sdk.fetchOrderStatus(orderNo)
        }
    }
}
