package app.items

import content.Retriever

/**
 * Holds an untyped list, so callers cast each element themselves.
 */
class ListItems(val list: List<*>) : Retriever
