/*
 * Holds app-wide helpers: lazily created shared objects, an Outcome fold, loading an image with
 * downsampling and EXIF rotation, decryption with a fallback, hiding the keyboard, and accessors
 * for permissions, string lists and the localized config. getDecimalFormat returns one lazily
 * built DecimalFormat that every caller shares.
 */
@file:JvmName("AppUtils")

package app.util5

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.config8.ConfigSupplier
import app.constants.EncodedConstants
import app.feed.SecretStrings
import app.i18n.LocaleRepository
import app.result.Failure
import app.result.Outcome
import app.result.Success
import java.io.InputStream
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.sqrt
import permission2.PermissionFragment
import services.AppServices

val sharedLock = lazy {
    Any()
}

val decodedValue = lazy {
    // Grouped thousands with exactly two decimals, e.g. 1234.5 formats as "1,234.50".
    DecimalFormat("#,##0.00")
}

val cacheLock = lazy {
    Any()
}

val foldResult by lazy { Any() }

val nonAsciiPattern = Regex("[^\\p{ASCII}]")

/**
 * A Failure is passed on as a new Exception built from its message only. Both branches return
 * whatever their lambda returns, typed as Any.
 */
fun <T> Outcome<T>.fold(onSuccess: (T) -> Any, onFailure: (Throwable) -> Any): Any = when (this) {
    is Success -> onSuccess(value)
    is Failure -> onFailure(Exception(message))
}

/**
 * Despite its name, byteSize is compared with width times height, a pixel count. A null uri
 * returns null, and any exception on the way comes out as a RuntimeException with a fixed message.
 */
fun decodeScaledBitmap(uri: Uri?, context: Context, byteSize: Int): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        if (uri == null) return null
        val input: InputStream? = context.contentResolver.openInputStream(uri)

        var inputStream: InputStream? = input
        val onlyBoundsOptions = BitmapFactory.Options()
        onlyBoundsOptions.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // decoded. That is why the stream is closed and opened again later.
        BitmapFactory.decodeStream(inputStream, null, onlyBoundsOptions)//Decode image size only
        input?.close()

        var scale = 1
        val originalImageSize = onlyBoundsOptions.run { outWidth * outHeight }
        var decodedImageSize = 1.0 / Math.pow(scale.toDouble(), 2.0) * originalImageSize
        // Finds the smallest scale where pixels divided by scale squared is at most byteSize. For
        // a 4000x3000 image (12,000,000 pixels) and byteSize 1,000,000, the values are 12M, 3M,
        // 1.33M and then 0.75M, which stops at scale 4.
        while (decodedImageSize > byteSize) {
            scale++
            decodedImageSize = 1.0 / Math.pow(scale.toDouble(), 2.0) * originalImageSize
        }

        var input2 = context.contentResolver.openInputStream(uri)
        if (scale > 1) {
            // Steps back one, to 3 in the example, so the sampled image is still above the target
            // before it is resized exactly.
            scale--
            // scale to max possible inSampleSize that still yields an image
            // larger than target
            val options = BitmapFactory.Options()
            options.inSampleSize = scale
            bitmap = BitmapFactory.decodeStream(input2, null, options)

            // resize to desired dimensions
            if (bitmap != null) {
                val height = bitmap.height
                val width = bitmap.width

                // Picks y and x so that x*y equals byteSize while keeping the aspect ratio. For
                // 1333x1000, y is about 866 and x is about 1155, roughly 1,000,000 pixels.
                val y = sqrt(byteSize.toDouble() / (width.toDouble() / height.toDouble()))
                val x = y / height.toDouble() * width.toDouble()

                val scaledBitmap: Bitmap =
                    Bitmap.createScaledBitmap(bitmap, x.toInt(), y.toInt(), true)
                bitmap.recycle()
                bitmap = scaledBitmap

                System.gc()
            } else {
                // Reuses input2, which the failed decode above has already read from.
                bitmap = BitmapFactory.decodeStream(input2)
            }
        } else {
            bitmap = BitmapFactory.decodeStream(input2)
        }

        input2?.close()

        // Reading EXIF needs a third stream. It is read only on API N and newer, where
        // ExifInterface accepts an InputStream. Otherwise orientation is 0 and no rotation is
        // applied.
        val orientation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            input2 = context.contentResolver.openInputStream(uri)
            if (input2 != null) {
                input2.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1) }
            } else {
                0
            }
        } else {
            0
        }

        var rotate = 0
        // Only the three rotation tags change rotate. Flip or transpose values, and 0, leave it at
        // 0.
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> {
                rotate = 0
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotate = 90
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotate = 180
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotate = 270
            }
        }

        if (rotate == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(
            bitmap!!,
            0,
            0,
            bitmap!!.width,
            bitmap!!.height,
            matrix,
            true
        )
    } catch (e: Exception) {
        throw RuntimeException("Bitmap Parsing Failed !")
    }
}

/**
 * Returns the input unchanged whenever decryption throws, so callers always get a string back.
 */
fun safeDecode(value: String): String {
    return try {
        AppServices.cipher().decrypt(value)
    } catch (e: Exception) {
        value
    }
}

fun getDecimalFormat(): DecimalFormat {
    return decodedValue.value
}

fun getCurrentTimeMillis(): Long {
    // The locale does not affect the epoch milliseconds returned.
    val cal = Calendar.getInstance(Locale.US)
    return cal.timeInMillis
}

fun Context.hideKeyboard() {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // If this Context is not an Activity, the window token passed on is null.
    val activity: Activity? = this as? Activity
    inputMethodManager.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
}

fun DialogFragment.hideDialogKeyboard() {
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(dialog?.window?.decorView?.windowToken, 0)
}

fun PermissionFragment.hideKeyboardFromFragment() {
    val context = requireContext()
    context.hideKeyboard()
}

/** The permissions asked for at this SDK level, without those in SecretStrings.lookupSet. */
val requiredPermissionList by lazy(ConfigSupplier.factory24)

/**
 * Throws ClassCastException if the lazy value is not a List.
 */
fun requiredPermissions(): Array<String> = (requiredPermissionList as List<String>).toTypedArray()

fun getStringList(): Array<String> {
    return SecretStrings.defaultConfig.groupFactory.value.toTypedArray()
}

fun getLookupKeys(): Array<String> {
    // A one-element array. Unlike safeDecode, a failure to decrypt is thrown to the caller.
    return arrayOf(AppServices.cipher().decrypt("S59Tb4C5yvcB03ybXkZtX2AZKXG4Di5Tri4wgdPJxi4="))
}

fun getConfig(): EncodedConstants {
    // The source of the localized texts, such as the auth dialog's title and buttons.
    return LocaleRepository.getHelper()
}
