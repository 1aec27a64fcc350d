/*
 * Collects the view model's message flow and hands each emitted value to ShowMessageDialog for the
 * fragment.
 */
package app.ui.main

import app.client.android.presentation.ui.screens.main.home.MainFragment
import concurrency.collectLatest

suspend fun FlowCollector(fragment: MainFragment) {
    fragment.viewModel.messageFlow.collectLatest {
        ShowMessageDialog(fragment, it)
    }
}
