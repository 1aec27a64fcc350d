/*
 * Parcelable prompt holding a numeric code, a title, a content object and a PromptAction.
 * writeToParcel flattens them in a fixed order, and the companion supplies the CREATOR used to
 * rebuild instances.
 */
package app.config18

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.action.PromptAction
import app.home3.BaseParcelable

data class ActionPrompt(
    val code: Int,
    val title: CharSequence,
    val content: BaseParcelable,
    val action: PromptAction
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written as code, title, content, action; whatever reads this parcel must read
        // them back in the same order.
        dest.writeInt(code)
        // TextUtils is used for the title so that a CharSequence can be written, not only a plain
        // String.
        TextUtils.writeToParcel(title, dest, flags)
        dest.writeParcelable(content, flags)
        dest.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "EgapjyuinejdCfjsjwhasyXxjixczMhcocgThukckmv(jbbovhxgohAgaktrwicpdBkfrfh=$code, title=$title, content=$content, action=$action)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPrompt> =
            app.parcel.ParcelableCreator(16) as Parcelable.Creator<ActionPrompt>
    }
}
