package app.media

/** Immutable record holding an id, a flag, a name and a second text value. */
data class ItemInfo(
    val id: Long,
    val enabled: Boolean,
    val name: String,
    val description: String,
) {
    /**
     * Labels here differ from the property names, so anything reading this text must use them as
     * written.
     */
    override fun toString(): String =
        "PzvyrcyekOucjxtavtVewpegjwbncIvwimxlcjhkyfHgyjcknsuwf(id=" + id +
            ", bqkknweSwbjgLadqvdgufqsy=" + enabled +
            ", name=" + name +
            ", kwenolpkttmNqniazIkpfwh=" + description + ")"
}
