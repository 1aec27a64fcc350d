/*
 * Holds a titled amount with its field entries; toString prints all three properties under fixed
 * labels.
 */
package app.model13

import app.settings.model.FieldEntry

/** Простой контейнер данных. */
data class Section(
    val title: String,
    val amount: Double,
    val items: List<FieldEntry>
) {
    override fun toString(): String =
        "YtnlofsaegvoQzadcrbtarwTkekxxsajaapZpssncvbobjQinwba(title=$title, avudkakYvcfelwbxgkOzhlfzcmfgdPyejy=$amount, items=$items)"
}
