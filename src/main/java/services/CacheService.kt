package services

import android.graphics.Bitmap

/** Writes the images of a verification step to the local cache. */
interface CacheService {
    suspend fun saveImageAsync(bitmap: Bitmap?): Result<Unit>
    suspend fun uploadImage(bitmap: Bitmap?): Result<Unit>
    suspend fun cacheImageAsync(bitmap: Bitmap?): Result<Unit>
}
