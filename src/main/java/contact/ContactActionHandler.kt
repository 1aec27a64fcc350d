package contact

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * The list screen's callbacks: kind 0 is the toolbar's back, kind 1 a tap on a contact row, which
 * opens the mail app for an address and the dialer for a number.
 */
class ContactActionHandler(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                val contact = item.toString()
                val intent = if (contact.contains("@")) Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$contact"))
                else Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact"))
                fragment.startActivity(intent)
            }
        }
    }
}
