package app.cache.ui

import android.graphics.Bitmap
import app.coroutines.Coroutines

internal data class BitmapPairData(
    val first: Bitmap,
    val second: Bitmap
) : Coroutines() {
    override fun toString(): String =
        "GgeivdlrfWpurzbkocBdwxwrbe(fzoypinyQkemjfvejjOeqdzweymjbGmorupncwIzegwfsqsju=" + first +
            ", wuemhmVpructiHutzdw=" + second + ")"
}
