/*
 * Maps the busy flag and item list onto view visibility and enabled states, with one branch per
 * hosting fragment type, chosen by id; a mismatched id and fragment type fails the cast at call
 * time.
 */
package app.page

import android.view.View
import app.auth2.BaseScrollFragment
import app.base.BindingFragment
import app.checkout.CheckoutFragment
import app.contacts.ContactsFragment

/**
 * Applies the busy flag and the current item list to the views of the hosting fragment.
 * [id] selects which fragment the instance was created for.
 */
class ControlsUpdater(
    private val stub: BindingFragment,
    private val id: Int
) : suspend (Boolean, List<*>) -> Unit {

    override suspend fun invoke(isExpanded: Boolean, items: List<*>) {
        when (id) {
            0 -> {
                // Throws if the binding is null, so this must run only while the view exists;
                // after the cast, stub is smart-cast, so the second binding read needs no cast.
                val binding = (stub as ContentFragment).binding!!
                binding.divider.visibility = if (isExpanded) View.VISIBLE else View.GONE
                val binding2 = stub.binding!!
                // Enabled only when not busy and at least one item exists; for example, false with
                // an empty list disables it.
                binding2.subtitleText.isEnabled = !isExpanded && items.isNotEmpty()
            }
            1 -> {
                val binding = (stub as CheckoutFragment).binding!!
                binding.divider.visibility = if (isExpanded) View.VISIBLE else View.GONE
                val binding2 = stub.binding!!
                binding2.subtitleText.isEnabled = !isExpanded && items.isNotEmpty()
            }
            2 -> {
                val cfA = (stub as BaseScrollFragment).binding!!
                val cfB = stub.binding!!
                val cfC = stub.binding!!

                // All three buttons turn off while the flag is set; only buttonC also needs a
                // non-empty list.
                cfA.buttonA.isEnabled = !isExpanded
                cfB.buttonB.isEnabled = !isExpanded
                cfC.buttonC.isEnabled = !isExpanded && items.isNotEmpty()
            }
            else -> {
                // Every id other than 0, 1 or 2 is treated as a ContactsFragment.
                val binding = (stub as ContactsFragment).binding!!
                (binding.state as View).visibility = if (isExpanded) View.VISIBLE else View.GONE
                val binding2 = stub.binding!!
                binding2.container.isEnabled = !isExpanded && items.isNotEmpty()
            }
        }
    }
}
