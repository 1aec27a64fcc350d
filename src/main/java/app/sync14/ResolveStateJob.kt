/*
 * Emits a value chosen by SourceKind on the view model's effectFlow: ProductKeys.forFlag(true) for
 * four kinds, and a fixed string for UNKNOWN.
 */
package app.sync14

import com.dorsanix.sivq.app.viewmodel.PageViewModel
import product.ProductKeys
import sources.SourceKind

class ResolveStateJob(
    private val source: SourceKind,
    private val context: PageViewModel
) {
    suspend fun run() {
        // The when has no else branch, so adding a SourceKind constant stops this from compiling
        // until it gets a branch.
        val value = when (source) {
            SourceKind.REMOTE -> ProductKeys.forFlag(true)
            SourceKind.LOCAL -> ProductKeys.forFlag(true)
            SourceKind.HYBRID -> ProductKeys.forFlag(true)
            SourceKind.CACHED -> ProductKeys.forFlag(true)
            SourceKind.UNKNOWN -> "WqpqnuqykncRuosoqbaiunTkptcqqIaqgeoLdznzaevlqo"
        }
        context.effectFlow.emit(value)
    }
}
