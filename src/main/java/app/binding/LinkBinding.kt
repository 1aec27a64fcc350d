package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.action.PromptAction

/** The prompt action of a Link message. */
class LinkBinding : PromptAction() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkBinding> {
            override fun createFromParcel(source: Parcel) = LinkBinding()

            override fun newArray(size: Int) = arrayOfNulls<LinkBinding>(size)
        }
    }
}
