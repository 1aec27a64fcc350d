/*
 * Writes authentication images into an auth_image_file folder under the app cache directory, and
 * deletes those images and clears named shared-preference files on request. The three suspend
 * overrides each switch to the shared dispatcher and pass the bitmap, with a fixed file name, to
 * writeAuthImage, so any exception comes back as a failed Result instead of being thrown. The
 * companion fetches the Context through AppInitializer.requireSdk() on every call, so the SDK must
 * be available before any method here runs. The image names cleared by clearForCode are the same
 * ones the save methods write.
 */
package app.bitmap

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Bitmap
import app.bootstrap2.AppInitializer
import app.mapping.ItemMapping
import imaging.saveBitmap
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import services.CacheService

// Local cache service for authentication related images and preferences
class AuthCache : CacheService {
    /**
     * All three image methods use this dispatcher, so file writes run on Dispatchers.Default
     * rather than on the caller's thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun saveImageAsync(bitmap: Bitmap?) = withContext(dispatcher) {
        runCatching { writeAuthImage("VywunwxlfxpcSigayhpenhOmxityyNtvhwnayohgyeNuvdcgfojdalf", bitmap) }
    }

    override suspend fun uploadImage(bitmap: Bitmap?) = withContext(dispatcher) {
        runCatching { writeAuthImage("WhsglxanttxZiashbhtKojziybqirdZdkyjkgrozqzNwjiliwso", bitmap) }
    }

    override suspend fun cacheImageAsync(bitmap: Bitmap?) = withContext(dispatcher) {
        runCatching { writeAuthImage("YeqakwUxlnxwzxfbqdoKyjrybbkffChyokeqmpgbnOfvoinf", bitmap) }
    }

    companion object {
        // Store auth related preferences in shared preferences
        private fun savePreferences(fileName: String, items: ArrayList<ItemMapping>) {
            // An empty list returns without opening the preferences file.
            if (items.isNotEmpty()) {
                val preferences = getPreferences(fileName)
                items.forEach {
                    // Each entry gets its own editor and asynchronous apply; if a code appears
                    // twice, the value written later wins.
                    preferences.edit().putString(it.code, it.value).apply()
                }
            }
        }

        // Delete auth related image
        fun deleteAuthImage(fileName: String) {
            try {
                // The path is built the same way as in writeAuthImage, so a name written there is
                // the one removed here; a missing file just makes delete return false.
                File(
                    AppInitializer.requireSdk().requireContext().cacheDir?.path +
                            File.separator + "auth_image_file" + File.separator, "$fileName.jpg"
                ).delete()
            } catch (e: Exception) {
                // Failures are not rethrown; the handler calls ensureConfig on the SDK instead.
                val sdk = AppInitializer.requireSdk()
                e.message
                sdk.ensureConfig()
            }
        }

        // Get a shared preference instance
        private fun getPreferences(fileName: String): SharedPreferences =
            AppInitializer.requireSdk().let { it.requireContext().getSharedPreferences(fileName, MODE_PRIVATE) }

        // Get all string entries of a shared preference file as a map
        fun getAllStrings(fileName: String) = getPreferences(fileName)
            .all.mapNotNull { Pair(it.key, it.value as? String ?: return@mapNotNull null) }.toMap()

        // Clear all data in a shared preference instance
        fun clearPreferences(fileName: String) = getPreferences(fileName).edit().clear().commit()

        // Clear cached images and preferences for a given code
        fun clearForCode(code: Int) {
            // Any code not listed leaves everything untouched; for example, 10602 removes the
            // images written by uploadImage and saveImageAsync and clears three preference files.
            when (code) {
                10601 -> {
                    deleteAuthImage("YeqakwUxlnxwzxfbqdoKyjrybbkffChyokeqmpgbnOfvoinf")
                    // clearPreferences uses commit, so the file is already empty on disk when this
                    // returns; its Boolean result is discarded.
                    clearPreferences("WgoabtrdjmArhazxocDuutowgHclafuulQlkgcivmwcw")
                }
                10602 -> {
                    deleteAuthImage("WhsglxanttxZiashbhtKojziybqirdZdkyjkgrozqzNwjiliwso")
                    deleteAuthImage("VywunwxlfxpcSigayhpenhOmxityyNtvhwnayohgyeNuvdcgfojdalf")
                    clearPreferences("DyjcjeqtefWrgcfpcnnnFtduivqlmqbaXdaakftwpiUjrcqocst")
                    clearPreferences("LsowmetimfoldBaknxecvuwwPjmwckvlxmlTwdbggjjgwhrUrjudvu")
                    clearPreferences("UmkjglmxeQbxnsebtWpwtepgjGjxtrsoagrpkEexgvfebzzmb")
                }
                10607 -> {
                    clearPreferences("RcdgxsjkEvzgzssikwcdjKfgirplQbzvldhomknfyMtdeomaxwtqqq")
                }
                10605 -> {
                    clearPreferences("NfpecjpshkrYgdqikmeotxIwkcphlvrczBiunjbpdfPigqbvpg")
                }
                10606 -> {
                    clearPreferences("AsnclysqpFiwhzoHedptrzvbHqesnfcqbOoibrmko")
                }
            }
        }

        // Write a given bitmap into local cache
        @JvmStatic
        fun AuthCache.writeAuthImage(fileName: String, bitmap: Bitmap?) {
            // As an extension on AuthCache, this can only be called with an AuthCache receiver,
            // which is why the instance methods can call it directly.
            saveBitmap(bitmap, AppInitializer.requireSdk().requireContext().cacheDir?.path +
                    File.separator + "auth_image_file" + File.separator, "$fileName.jpg")
        }
    }
}
