/*
 * Wraps the view model's state in a ReadOnlyFlow and passes each collected value to the fragment's
 * bindState.
 */
package app.ui.main

import app.client.android.presentation.ui.screens.main.home.MainFragment
import concurrency.collectLatest
import streams.ReadOnlyFlow

suspend fun StateObserver(fragment: MainFragment) {
    ReadOnlyFlow(fragment.viewModel.state).collectLatest { fragment.bindState(it) }
}
