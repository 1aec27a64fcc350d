package model.flag

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

data class Flag(val enabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
    }

    override fun toString(): String =
        "AzqfrvtnnptmDocqydnvdrqIxisilgcxzltCkphvqtxtnbukNhjrzd(abkkglysbeTrxrjobhlzoeGhfttjqclOgrpmomj=$enabled)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flag> = ParcelableFactory(3)
    }
}
