package app.media

import app.viewmodel.BaseViewModel

/** The message dialog's view model: the dialog loads nothing, so every step is empty. */
class DetailViewModel : BaseViewModel() {
    override suspend fun loadInitial() = Unit

    override suspend fun refresh() = Unit

    override suspend fun onProcess() = Unit
}
