/*
 * Represents an article as three strings that can be passed through an Android Parcel, with the
 * reading side supplied by a CREATOR built by ParcelableFactory.
 */
package app.article2

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

              data class Article(
    val title: String,
    val content: String,
    val time: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "XohafdsxvqjdsZuytlbleEnsieeycUhkdybtrrtvtMddeofirlqeix(title=$title, content=$content, time=$time)"

    /**
     * Writes title, then content, then time, so whatever reads the parcel back must read the
     * strings in that same order.
     */
    override fun writeToParcel(out: Parcel, parcelableFlags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = ParcelableFactory(1)
    }
}
