package app.settings.model

data class FieldEntry(
    val key: String,
    val label: String,
    val value: String,
    val fieldType: String
) {
    /**
     * Replaces the data-class default, and every field, value included, is printed.
     */
    override fun toString(): String =
        "IkngyvdDjeehpNxisjihuschzfGkuwycebghrqxLkfthhp(key=$key, mgynxjwnelPheowqaTymfrdigjDefvfjqibDyeawbnwxrp=$label, value=$value, fieldType=$fieldType)"
}
