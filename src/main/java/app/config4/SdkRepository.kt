/*
 * Runs the AppInitializer's runBtOperation on Dispatchers.IO and turns its Outcome into a Kotlin
 * Result of ProfileSettings.
 */
package app.config4

import android.accounts.NetworkErrorException
import app.bootstrap2.AppInitializer
import app.result.Outcome
import app.settings6.ProfileSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SdkRepository(val sdk: AppInitializer) {
    suspend fun fetchResult(): Result<ProfileSettings> = withContext(Dispatchers.IO) {
        when (val result = sdk.runBtOperation()) {
            is Outcome.Failure -> {
                // A Failure becomes a NetworkErrorException carrying the outcome's message, so
                // callers get an exception instead of an Outcome.
                Result.failure(NetworkErrorException(result.message))
            }
            is Outcome.Success -> {
                Result.success(result.data)
            }
        }
    }
}
