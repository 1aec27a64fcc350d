/*
 * Holds the editable state of one form field: the config's format ordinal selects an input type,
 * the text holder class and how the starting text is produced. At construction valueState is
 * seeded from generateValue(). In fakeMode that method makes up sample values such as a random
 * option, placeholder text, a random address or a fallback date; otherwise it uses the configured
 * default, shown as an option's label where one matches. resolveSelection() later turns the
 * current text back into an ItemMapping, mapping a shown label to its option value. Equality
 * includes a per-instance random UUID.
 */
package app.form

import androidx.compose.runtime.mutableStateOf
import app.capture.TextInput
import app.content.TextEditor
import app.core5.ValidatedTextField
import app.date.DateFallback
import app.form.field.FormField
import app.input.InputType
import app.mapping.ItemMapping
import app.placeholder.Placeholders
import app.shell.TextInputModel
import app.store.FieldStore
import app.time.TimeSync
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class FormFieldState(
    val config: FormField,
    val fakeMode: Boolean
) {
    val instanceId: UUID = UUID.randomUUID()
    val store = FieldStore()

    // Dispatches on the format's ordinal: 3 and 4 are the date formats, 0, 5 and 6 are plain text.
    val inputType: InputType get() = when (config.format.ordinal) {
        0, 5, 6 -> InputType.Text
        1 -> InputType.Number
        2 -> InputType.Select
        3, 4 -> InputType.Date
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * This runs during construction, and it can call generateValue() here because config and
     * fakeMode are already set and inputType is a getter with no backing field. Among the date
     * formats only the BIRTHDAY code gets a TextEditor.
     */
    val valueState = mutableStateOf<ValidatedTextField>(
        when (config.format.ordinal) {
            0, 1, 2 -> TextInput(generateValue())
            3, 4 -> when {
                config.code == "BIRTHDAY" -> TextEditor(generateValue())
                else -> TextInput(generateValue())
            }
            5, 6 -> TextInputModel(generateValue())
            else -> throw NoWhenBranchMatchedException()
        }
    )

    fun generateValue(): String {
        val default = config.defaultValue

        return when (config.format.ordinal) {
            3, 4 -> {
                // The BIRTHDAY code gets its own fallback date, and every other date field shares
                // the default fallback.
                val fallbackDate = if (config.code == "BIRTHDAY") {
                    DateFallback.BIRTHDAY_FALLBACK
                } else {
                    DateFallback.DEFAULT_FALLBACK
                }

                if (fakeMode) {
                    try {
                        TimeSync.instance.sync()
                        // The formatted string is discarded. The returned value is the default, or
                        // fallbackDate() when the default is empty, and if sync() or this format
                        // call throws IllegalArgumentException, fallbackDate() is returned
                        // instead.
                        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(default)

                        default.ifEmpty { fallbackDate() }
                    } catch (e: IllegalArgumentException) {
                        fallbackDate()
                    }
                } else {
                    // Outside fakeMode a date field starts with the configured default exactly as
                    // given.
                    default
                }
            }

            0, 1, 2 -> {
                if (!fakeMode) {
                    val options = config.options

                    // Among ordinals 0 to 2 only Select (2) is option based. A default matching a
                    // label is kept, a default matching an option's value is shown as that
                    // option's label, and anything else stays as the raw default.
                    if (isOptionBased()) {
                        val description = options.find { it.label == default }
                            ?.label

                        if (description != null) {
                            description
                        } else {
                            val optionByValue = options.find { it.value == default }

                            optionByValue?.label ?: default
                        }
                    } else {
                        default
                    }
                } else if (isOptionBased()) {
                    val options = config.options
                    // random() throws on an empty list, so this check makes a field with no
                    // options fall back to the default.
                    val option = if (options.isNotEmpty()) {
                        options.random()
                    } else {
                        null
                    }
                    option?.label ?: default
                } else {
                    // Text and number fields keep a non-empty default and only get placeholder
                    // text when the default is empty.
                    default.ifEmpty {
                        Placeholders.text()
                    }
                }
            }

            5, 6 -> {
                // Outside fakeMode these formats start empty even when a default is configured.
                if (!fakeMode) {
                    ""
                } else {
                    default.ifEmpty {
                        val characters = ('a'..'z') + ('A'..'Z')
                        val localPart = (1..Random.nextInt(6, 9))
                            .map { characters.random() }
                            .joinToString("")
                        val domain = (1..Random.nextInt(4, 7))
                            .map { characters.random() }
                            .joinToString("")
                        "$localPart@${domain}.com".lowercase()
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * True for Select and Date, which covers format ordinals 2, 3 and 4.
     */
    fun isOptionBased(): Boolean = when (inputType) {
        InputType.Select, InputType.Date -> true
        else -> false
    }

    /**
     * Reverses the label display from generateValue by matching the current text against labels
     * first, then values, then passing it through. Example: with option label Yes and value Y,
     * both Yes and Y give Y, and Maybe gives Maybe.
     */
    fun resolveSelection(): ItemMapping {
        val resolvedValue = if (isOptionBased()) {
            config.options.find { it.label == valueState.value.text }
                ?.value
                ?: config.options.find { it.value == valueState.value.text }?.value
                ?: valueState.value.text
        } else {
            valueState.value.text
        }

        return ItemMapping(code = config.code, value = resolvedValue)
    }

    /**
     * Because instanceId is a fresh random UUID for each instance, two separately built states
     * with equal config and fakeMode do not compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormFieldState) return false
        if (config != other.config) return false
        if (fakeMode != other.fakeMode) return false
        if (instanceId != other.instanceId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals with the usual multiplier of 31, so equal
        // states hash alike.
        var result = config.hashCode()
        result = result * 31 + fakeMode.hashCode()
        result = result * 31 + instanceId.hashCode()
        return result
    }

    override fun toString(): String =
        "KrbfmrIjnjdmvffiAyzgtebQplscxvuYeobau(ssiaoxrnlsMbvndtfuLecwrqsni=$config, " +
                "kncpnfFuzcgcwpfrsWsomaWtyfowi=$fakeMode, clfclBpqafqhirjBpcffntjgdv=$instanceId)"
}
