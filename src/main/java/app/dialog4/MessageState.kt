/*
 * Immutable message state holding a title and body text, a hidden flag that defaults to false, and
 * a color resource id with a default value.
 */
package app.dialog4

import com.dorsanix.sivq.R

data class MessageState(
    val title: String,

    val message: String,

    val hidden: Boolean = false,

    val colorResId: Int = R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor,
) : StateObject() {
    override fun toString(): String {
        return "DiqirayvEslawqjeJbeunlqj(title=$title, message=$message, dlwrchtUzotyopXfnclmw=$hidden, rmahiutfqiubWoeyepcbqjZjyaxryvQxaynsrb=$colorResId)"
    }
}
