/*
 * Writes the given text into the title view held by binding.
 */
package app.ui7

suspend fun BrowseFragment.setTitle(text: String) = (binding).titleView.setText(text)
