/*
 * Pairs a view model class with the lambda that builds it.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class ViewModelInitializer<VM : ViewModel>(
    val viewModelClass: Class<VM>,
    val initializer: CreationExtras.() -> VM,
)
