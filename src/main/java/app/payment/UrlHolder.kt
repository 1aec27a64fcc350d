package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties, so url is the whole parcel.
 */
@Parcelize
data class UrlHolder(val url: String) : Parcelable {
    override fun toString(): String = "PbnhucGlpnkinhvufDbmrmjnJtihuxkrfedCstcxsfvjaiqy(url=$url)"
}
