/*
 * Builds a page flow from the owner's page store and collects it on the owner, mapping each item
 * with EntryMapper and reporting errors through ReportErrorCoroutine.
 */
package app.error

import account.AccountUtils
import sync.EntryMapper

class FetchSuspendLambda(private val owner: SessionViewModel, private val delayMillis: Long) {
    suspend operator fun invoke() {
        val flow = AccountUtils.pageFlow(owner.pageStore)
        val onItem = EntryMapper(owner, delayMillis, 1)
        val onError = ReportErrorCoroutine(null)
        owner.collectFlow(flow, onItem, onError)
    }
}
