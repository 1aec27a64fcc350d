/*
 * Base view model with a suspending openItem, which OpenItemTask calls with an id.
 */
package itemstate

import androidx.lifecycle.ViewModel

abstract class ItemsViewModel : ViewModel() {
    abstract suspend fun openItem(id: String)
}
