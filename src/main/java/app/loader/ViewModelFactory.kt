/*
 * Builds a ViewModel factory whose integer kind picks the model: 0 gives a LoaderViewModel, and
 * any other value gives a DefaultViewModel.
 */
package app.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodels.DefaultViewModel

class ViewModelFactory(private val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = when (kind) {
        0 -> LoaderViewModel()
        else -> DefaultViewModel()
    } as T

    /**
     * Both branches call the superclass version, so kind has no effect on this overload.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (kind) {
        0 -> super.create(modelClass, extras)
        else -> super.create(modelClass, extras)
    }
}
