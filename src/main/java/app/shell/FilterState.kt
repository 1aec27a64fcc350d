/*
 * Pairs a string list with an enabled flag; hashCode mixes both as enabled * 31 + list.
 */
package app.shell

data class FilterState(val list: List<String>, val enabled: Boolean) {
    override fun hashCode() = enabled.hashCode() * 31 + list.hashCode()

    override fun toString() =
        "UlyuwtsuepqJheyzyylvuudaIfbzitlnxeVxacsltdpalrDmxuguuynmky(bmjmzpNnlcnbzkVsdbfmczchfj=$enabled, itpxuvTwxqllwsvZhacgwwjIvdodifVrgrsmhcws=$list)"
}
