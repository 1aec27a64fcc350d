/*
 * Immutable value grouping row and column labels with a caption and a count, compared field by
 * field.
 */
package app.form3

data class ItemGroup(
    val rows: List<String>,
    val columns: List<String>,
    val caption: String,
    val count: Int
) {
    /**
     * Lists all four properties in declaration order.
     */
    override fun toString(): String =
        "SpqmggkdwvnlNhpweluboYgqpuykcyGqujzoUufcyrhiuppbr(rxgjewwVrjybxJyomtbTjaayhbzfhVdduexvtxt=$rows" +
            ", mbzxdlsbilfkAtreozbYzzdpHbnefajpcj=$columns" +
            ", urdzpZvbfwxhlJtpcrsm=$caption" +
            ", qtogchxliborJgxcyxetqJwrxfohwqild=$count)"
}
