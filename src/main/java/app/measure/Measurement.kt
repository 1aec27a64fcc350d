/*
 * Holds a value with its unit and a note.
 */
package app.measure

data class Measurement(
    val value: Double,
    val unit: String,
    val note: String
) {
    /**
     * Mixes unit, value and note with factor 31; the data-class equals compares these same three
     * fields.
     */
    override fun hashCode(): Int = (unit.hashCode() * 31 + value.hashCode()) * 31 + note.hashCode()

    override fun toString(): String =
        "SyhstfaaeondQlnmsfwyfciquUgbmzxemqxsprOvzkamBswstltvtm(vmfqqynhRnjjlgwkabdOxkxwjubyvjtRmwimahhmwkFklnlfaiy=$unit, qfdyreqnCtdqtitvdebGiupksuvEmfsnczqavua=$value, qgmbpwsxwhjkEmqbjQunjktgwaCnjozhndcz=$note)"
}
