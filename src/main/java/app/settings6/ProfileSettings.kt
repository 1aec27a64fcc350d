/*
 * Holds a profile's name and title with its enabled, visible and pinned flags.
 */
package app.settings6

data class ProfileSettings(
    val name: String,
    val title: String,
    val enabled: Boolean,
    val visible: Boolean,
    val pinned: Boolean,
) {
    /**
     * All five properties appear in declaration order, each under a fixed label.
     */
    override fun toString(): String =
        "UqsdyxnpHnfmwtilwikgkPiyiyvappyuiaOmimyvozykvmrUhlusmabsvqn(snqxfkimiBcopqadxmipFsauxv=$name, zorecfpBucujlisguzuOkjxchdup=$title, zgfoiqBvlyfjkNfsmitrsgt=$enabled, qxmjbnqkxilsBowrpefncobzSgtktvnvTbseykidwyurQkzjd=$visible, lszzbgcqrvXeduqnbynudvPawwudiy=$pinned)"
}
