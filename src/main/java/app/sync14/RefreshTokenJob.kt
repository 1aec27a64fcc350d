/*
 * Emits the value of ProductKeys.forFlag(true) on the view model's effectFlow on each run.
 */
package app.sync14

import com.dorsanix.sivq.app.viewmodel.PageViewModel
import product.ProductKeys

class RefreshTokenJob(private val context: PageViewModel) {
    suspend fun run() {
        val token = ProductKeys.forFlag(true)
        context.effectFlow.emit(token)
    }
}
