package app.notice

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

data class Notice(
    val title: String,
    val content: String,
) : Parcelable {
    override fun toString(): String =
        "TzrxynwhzhVhiitdhiokHcuqeekypxaCktqmoteaemDnpgvmk(title=$title, content=$content)"

    override fun describeContents(): Int = 0

    // Read back in this order by the factory's Notice branch.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = ParcelableFactory(14)
    }
}
