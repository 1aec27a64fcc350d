/*
 * Wraps sdk calls in Kotlin Result, turning an Outcome.Failure into a failed Result holding a
 * NetworkErrorException with the failure's message. fetchName tries the first cached entry's
 * subtitle before falling back to the QR operation, and requestStatus sends a balance in cents and
 * discards the success value.
 */
package app.network6

import android.accounts.NetworkErrorException
import app.booking.BankDetails
import app.bootstrap2.AppInitializer
import app.result.Outcome
import app.session4.CacheDao
import app.tips2.TipGroup

class NameResolver(val sdk: AppInitializer, val repository: CacheDao) {
    /**
     * Starts as an empty group; refreshCache emits it and overwrites it after a successful fetch.
     */
    var state = TipGroup("", emptyList())

    suspend fun fetchName(): Result<String> {
        val entry = repository.getFirstEntry()
        // A cached non-empty value is used without asking the sdk
        val subtitle = entry?.subtitle
        if (!subtitle.isNullOrEmpty()) {
            return Result.success(subtitle)
        }
        val result = sdk.runQrOperation()
        return when (result) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success -> Result.success(result.value.subtitle)
        }
    }

    suspend fun requestStatus(bank: BankDetails): Result<Unit> {
        val result = sdk.checkStatus(bank.balanceCents)
        return when (result) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success -> Result.success(Unit)
        }
    }
}
