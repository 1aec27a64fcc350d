package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.action.PromptAction

/** The prompt action of a Tag message. */
class TagBinding : PromptAction() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagBinding> {
            override fun createFromParcel(source: Parcel) = TagBinding()

            override fun newArray(size: Int) = arrayOfNulls<TagBinding>(size)
        }
    }
}
