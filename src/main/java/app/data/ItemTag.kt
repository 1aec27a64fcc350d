package app.data

/** What a TaggedItem is tagged with. */
interface ItemTag
