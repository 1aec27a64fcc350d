/*
 * Parcelable data class carrying one url string, which it writes to a Parcel and reads back
 * through CREATOR.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel holds only the url.
 */
data class UrlHolder(val url: String) : Parcelable {
    override fun toString(): String = "PbnhucGlpnkinhvufDbmrmjnJtihuxkrfedCstcxsfvjaiqy(url=$url)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlHolder> {
            // Reading assumes a non-null string was written, and a null read throws through the !!
            // operator.
            override fun createFromParcel(source: Parcel) = UrlHolder(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<UrlHolder>(size)
        }
    }
}
