/*
 * The entry screen exposes its view model lazily, typed only as Any.
 */
package com.dorsanix.ui.entry

interface EntryFragment {
    val viewModelLazy: Lazy<Any>
}
