/*
 * Three singleton senders, one per UploadType, share send. It passes the type's name and the
 * bitmap to AppInitializer.uploadImage and turns the returned Outcome into a Kotlin Result.
 */
package app.dialog2

import android.accounts.NetworkErrorException
import android.graphics.Bitmap
import app.bootstrap2.AppInitializer
import app.cache.ui.UploadType
import app.result.Outcome

/** Uploads one KYC photo of its [type]: the server's answer, or the failure's message. */
sealed class BitmapProcessor(private val type: UploadType) {
    /**
     * A Failure becomes a NetworkErrorException carrying its message, so callers can read that
     * message from exceptionOrNull.
     */
    suspend fun send(sdk: AppInitializer, bitmap: Bitmap): Result<Any?> =
        when (val result = sdk.uploadImage(type.name, bitmap)) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success -> Result.success(result.value)
        }
}

object BitmapSenderOne : BitmapProcessor(UploadType.ID_FRONT)
object BitmapSenderTwo : BitmapProcessor(UploadType.ID_BACK)
object BitmapSenderThree : BitmapProcessor(UploadType.FACE)
