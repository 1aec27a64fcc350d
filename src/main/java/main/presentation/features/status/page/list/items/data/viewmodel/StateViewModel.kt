/*
 * Holds an ItemPage state that starts with an empty list and a null second value. On construction
 * it launches LoadStatesCoroutine in the scope returned by o_2.B1(this).
 */
package main.presentation.features.status.page.list.items.data.viewmodel

import coroutines.Coroutines
import io.ktor.utils.io.o_2
import app.result.ItemPage
import app.splash.StatusViewModel
import states.LoadStatesCoroutine
import app.storage3.LanguageResolver
import valueutil.MutableValues

class StateViewModel(
    val store: LanguageResolver,
) : StatusViewModel() {
    val state = MutableValues.of(ItemPage(emptyList(), null))

    init {
        Coroutines.launch(
            o_2.B1(this),
            block = LoadStatesCoroutine(this, null)
        )
    }
}
