package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.action.PromptAction

/** The prompt action of a Reply message. */
class ReplyBinding : PromptAction() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyBinding> {
            override fun createFromParcel(source: Parcel) = ReplyBinding()

            override fun newArray(size: Int) = arrayOfNulls<ReplyBinding>(size)
        }
    }
}
