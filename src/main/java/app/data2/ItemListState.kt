package app.data2

import jq.ServiceEntry

/** The entries of a list screen in two sections. */
data class ItemListState(val primary: List<ServiceEntry>, val secondary: List<ServiceEntry>)
