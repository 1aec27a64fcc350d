package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.action.PromptAction

/** The prompt action of a Note message. */
class NoteBinding : PromptAction() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteBinding> {
            override fun createFromParcel(source: Parcel) = NoteBinding()

            override fun newArray(size: Int) = arrayOfNulls<NoteBinding>(size)
        }
    }
}
