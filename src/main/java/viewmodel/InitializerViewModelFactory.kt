/*
 * Builds view models from a fixed list of class-to-initializer pairs. It works only through the
 * extras-taking create and rejects classes without a matching initializer.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    /**
     * Always throws, because every initializer needs creation extras to run.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T = throw UnsupportedOperationException(
        "Factory.create(String) is unsupported." +
                "  This Factory requires `CreationExtras` to be passed into `create` method."
    )

    // Every matching initializer runs; the last match decides the result.
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: MutableCreationExtras,
    ): T = initializers
        .fold(null as T?) { viewModel, initializer ->
            if (initializer.viewModelClass == modelClass) {
                // For initializers (Foo→a, Bar→b, Foo→c), create(Foo) returns c. If the last
                // matching result fails the cast to T, the result becomes null and the exception
                // below is thrown.
                @Suppress("UNCHECKED_CAST")
                initializer.initializer(extras) as? T
            } else {
                viewModel
            }
        }
        ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}",
        )
}
