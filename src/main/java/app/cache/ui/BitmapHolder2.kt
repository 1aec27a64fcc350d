package app.cache.ui

import android.graphics.Bitmap
import app.coroutines.Coroutines

internal data class BitmapHolder2(
    val bitmap: Bitmap
) : Coroutines() {
    override fun toString(): String =
        "RxlrpwjgHpnkjgljhDizzfybsd(wuemhmVpructiHutzdw=" + bitmap + ")"
}
