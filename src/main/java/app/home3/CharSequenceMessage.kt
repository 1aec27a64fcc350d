/*
 * Wraps a CharSequence so it can be parceled; only the text is written, and CREATOR is a shared
 * ParcelableCreator built with 27.
 */
package app.home3

import android.os.Parcel
import android.text.TextUtils
import app.parcel.ParcelableCreator

class CharSequenceMessage(
    val text: CharSequence // 文本
) : BaseParcelable() {
    override fun describeContents(): Int { // 描述內容
        return 0 // 返回 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) { // 寫入 Parcel
        // TextUtils writes the CharSequence along with any spans it carries, not just the plain
        // characters.
        TextUtils.writeToParcel(text, dest, flags)
    }

    companion object { // 伴隨對象
        @JvmField
        val CREATOR = ParcelableCreator(27)
    }

}
