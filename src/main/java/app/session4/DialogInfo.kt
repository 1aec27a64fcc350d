/*
 * Holds dialog texts and a dismissible flag, and carries them through Android's Parcel via the
 * secondary constructor and writeToParcel, which must agree on field order.
 */
package app.session4

import android.os.Parcel
import android.os.Parcelable

data class DialogInfo(
    val dismissible: Boolean,
    val title: String?,
    val message: String?,
    val footer: String?,
    val note: String?
) : Parcelable {

    /**
     * Reads four strings and then the flag in the order writeToParcel writes them, not in
     * primary-constructor order; change both places together.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        message = parcel.readString(),
        footer = parcel.readString(),
        note = parcel.readString(),
        dismissible = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(message)
            writeString(footer)
            writeString(note)
            // The flag is stored as an int and read back as != 0, so any nonzero value means
            // dismissible.
            writeInt(if (dismissible) 1 else 0)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        // Null texts count as 0 and are combined with the factor 31; with all four null and
        // dismissible false the result is Boolean false's hash, 1237.
        var result = title?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (footer?.hashCode() ?: 0)
        result = result * 31 + (note?.hashCode() ?: 0)
        return result * 31 + dismissible.hashCode()
    }

    override fun toString(): String =
        "QmnpdbVxuwydancbecHapavxzqxnjCejvajhQbmaedarsoqc(title=$title, message=$message, " +
            "yursjrnoBqlsxzdClknyjtz=$footer, nmhatydadZfvxfefxaQurxjJxeporvZsikeigb=$note, " +
            "mnartzepkfIbclvJilulkIznfaiIaufdofzaz=$dismissible)"

    /**
     * Android finds the creator through the CREATOR name; newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<DialogInfo> {
        override fun createFromParcel(parcel: Parcel): DialogInfo = DialogInfo(parcel)
        override fun newArray(size: Int): Array<DialogInfo?> = arrayOfNulls(size)
    }
}
