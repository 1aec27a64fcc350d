/*
 * Suspend callback that asks the wallet's item to select against the fragment and stops if the
 * result is empty. For an OptionItem it resends the message with that selection and looks up the
 * list entry whose order equals the option's index. If that entry has a blank title in either sort
 * or range, it records the index on the fragment and launches the phone contact picker.
 */
package app.contacts

import android.content.Intent
import android.provider.ContactsContract
import app.feed.Cipher
import app.payment.CartItem
import app.payment.WalletBase
import app.picker.OptionItem
import app.bootstrap2.ProgressAware
import tx.f0_2

internal class ContactPickerHandler(
    private val walletBase: WalletBase,
    private val owner: ContactsFragment
) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        var wallet = walletBase
        // walletBase is cast to CartItem without a check, so any other type throws
        // ClassCastException.
        val selectable = (wallet as CartItem).item
        val selection = selectable.select(owner)
        if (selection.length <= 0) return Unit
        wallet = walletBase as CartItem
        if (wallet.item is OptionItem) {
            val phonePattern = ContactsFragment.phonePattern
            owner.getViewModel().resendMessage(wallet.item as ProgressAware, selection)
            val id = (wallet.item as OptionItem).index
            val entries = owner.getViewModel().getState().entries
            // firstOrNull gives null when no entry's order matches the index, and then no picker
            // is launched.
            val listEntry = entries.firstOrNull { it.order == id }
            // Open the phone picker when the entry still lacks one of its titles
            if (listEntry != null && (listEntry.sort.title.isBlank() || listEntry.range.title.isBlank())) {
                owner.pendingPhoneId = id
                val cipher = owner.serviceLocator.value as Cipher
                val intent = Intent(
                    cipher.decode("w4hnhM17V3jx8nYeMTSzVXpDOssLDPWHYvIZS554xlg="),
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                )
                owner.contactPickerLauncher.launch(intent)
            }
        }
        return Unit
    }
}
