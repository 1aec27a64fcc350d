/*
 * Holds a URL, a title and a flag as an Android Parcelable, writing them in the order that
 * ParcelableFactory type 0 reads back.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable

data class LinkItem(val url: String, val title: String, val flagged: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkItem> = ParcelableFactory(0)
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "AhvnvcrwIbkohrczbkzGknuissDepolyynkrsxbHkjioqgbgr(url=" + url +
            ", title=" + title +
            ", mkkzvfmbjgvsHnjmauwfKhpil=" + flagged + ")"

    /**
     * Order must stay url, title, flag; the flag is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(url)
        writeString(title)
        writeInt((if (flagged) 1 else 0))
    }
}
