package app.config4

import android.accounts.NetworkErrorException
import app.bootstrap2.AppInitializer
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext
import tx.r0_2

class SdkRepository(val sdk: AppInitializer) {
    suspend fun fetchResult(): Result<Any?> = withContext(r0_2.c) {
        // A Failure becomes a failed Result whose NetworkErrorException carries its message, and a
        // Success passes its data through.
        when (val result = sdk.runBtOperation()) {
            is Failure -> {
                Result.failure(NetworkErrorException(result.message))
            }
            is Success -> {
                Result.success(result.data)
            }
        }
    }
}
