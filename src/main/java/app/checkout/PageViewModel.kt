package app.checkout

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The pages of a paged screen and the index of the one shown. */
class PageViewModel : ViewModel() {
    data class PageState(val pages: List<Any> = emptyList(), val index: Int = 0)

    val navEventFlow = MutableStateFlow(PageState())

    // A new set of pages starts again at the first one.
    fun initPage(items: List<Any>) {
        navEventFlow.value = PageState(items, 0)
    }
}
