/*
 * An input source that is never valid and has no current text. Its data class fields carry an
 * enabled flag, the items and a KycConfig, and toString prints all three.
 */
package app.payment

import app.config4.KycConfig

data class ToggleState(
    val enabled: Boolean,
    val items: List<Any?>,
    val resolver: KycConfig
) : InputSource {
    override fun isValid(): Boolean = false
    override val currentText: String? get() = null

    override fun toString(): String =
        "UwqqajnvjUfszfoqFvwfokcEeeafqsbhnNcdbeec(ogmaxfrneTwgwesbwrMnvxvthbiRitfeudrepHbgfynszr=$enabled" +
            ", livpwptzAcbmuwLzyfqzh=$items, gsswayqvoSgxfqpckTwhudmpsjgkRliwbhhl=$resolver)"
}
