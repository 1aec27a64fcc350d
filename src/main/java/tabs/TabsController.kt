/*
 * Describes a tabs host: a model whose links reach a provider of three optional urls, plus a
 * mutable flow of the current selection, which is null while none is set.
 */
package tabs

import kotlinx.coroutines.flow.MutableStateFlow
import state.TabSelection

interface TabsController {
    val viewModel: Model

    interface Model {
        val links: Links
        val selection: MutableStateFlow<TabSelection?>
    }

    interface Links {
        val provider: Provider
    }

    interface Provider {
        fun firstUrl(): String?
        fun secondUrl(): String?
        fun thirdUrl(): String?
    }
}
