/*
 * A progress-steps screen exposes its view model lazily, typed only as Any.
 */
package app.ui.progress.screen.steps.view.main

interface ProgressFragment {
    val viewModelLazy: Lazy<Any>
}
