/*
 * An account screen exposes its view model lazily, typed only as Any.
 */
package com.client.app.ui.screens.account.details.page.section.view

interface AccountFragment {
    val viewModelLazy: Lazy<Any>
}
