package app.notice

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class Notice(
    val title: String,
    val content: String,
) : Parcelable {
    override fun toString(): String =
        "TzrxynwhzhVhiitdhiokHcuqeekypxaCktqmoteaemDnpgvmk(title=$title, content=$content)"
}
