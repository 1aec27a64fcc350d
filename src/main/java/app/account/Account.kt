/*
 * Holds a phone number and a token, and builds display text from a label followed by the phone
 * with its first four characters replaced by asterisks.
 */
package app.account

import services.AppServices

data class Account(
    val phone: String,
    val token: String
) {

    // Label text followed by the phone number with its first four characters masked
    val displayPhone: String
        get() {
            val prefix = AppServices.strings().phoneLabel.text

            // An empty phone gives the label alone, with no trailing space.
            if (phone.isEmpty()) return prefix

            return buildString {
                append(prefix)
                append(" ")
                var masked = phone
                try {
                    val half = phone.length / 2
                    // A phone shorter than four characters makes replaceRange throw, and the catch
                    // leaves it unmasked.
                    masked = phone.replaceRange(0, 4, "****")
                } catch (_: Exception) { }
                append(masked)
            }
        }

    override fun toString(): String =
        "DuvrniownJueecjdbOcycaezqqCchalmqCmgqvtlc(phone=" + phone + ", thelksZdviogivvAeqsmvy=" + token + ")"
}
