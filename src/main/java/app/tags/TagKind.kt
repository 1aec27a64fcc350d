package app.tags

/**
 * The kinds of session-check tags; a tag names its kind. Only this tag is known in the tree, so
 * every other tag is OTHER.
 */
enum class TagKind {
    OTHER,
    HonhfqbniLtdlkkmupbckErhbncWzbwpopzqapCnogazzetbj;

    companion object {
        fun of(tag: String): TagKind = entries.firstOrNull { it.name == tag } ?: OTHER
    }
}
