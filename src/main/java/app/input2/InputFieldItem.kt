package app.input2

import android.util.Patterns
import app.texts.appTexts
import app.util5.emptyError
import app.util5.isDefaultCode
import app.util5.isSameItem
import app.util5.toMapping
import com.dorsanix.sivq.R

/**
 * Equality, hashCode and copy cover only the constructor properties, not items, iconRes or
 * viewType.
 */
data class InputFieldItem(
    override val code: String,
    override val title: String,
    override val hint: String,
    override val value: String,
    override val placeholder: String,
    override val isFocused: Boolean,
    override val items2: List<Any>,
    override val isActive: Boolean,
    override val isVisible: Boolean,
    override val isReadOnly: Boolean
) : ListItem
{

    // Always empty. The list passed in is kept in items2.
    override val items: List<String> = emptyList()

    override val iconRes get() = R.drawable.qahmmgacboxpmngcxreqzpaurtarmtwppbwzyrsdwqmvuhwg

    /**
     * Type d’item.
     */
    override val viewType: Int get() = 3

    /**
     * Valeur du champ a verifier est le numero de telephone valide
     */
    override val isValidPhone: Boolean get() {
        val phoneValid = Patterns.PHONE.matcher(value).matches() && emptyError() == null
        // A default code makes this true whatever the value. Otherwise the value must match the
        // phone pattern and emptyError must be null.
        return isDefaultCode() || phoneValid
    }


    /**
     * Transforme le modèle en modèle UI.
     */
    override fun toUiModel(): ItemMapping = toMapping()

    /**
     * Compare avec un autre élément.
     */
    override fun isSameAs(other: AppRow): Boolean = isSameItem(other)

    /**
     * Copie avec l’état de focus donné.
     */

    override fun withFocus(value: Boolean) = copy(isFocused = value)

    /**
     * Remplace la valeur du champ courant.
     */
    override fun withValue(value: String) = copy(value = value)

    /**
     * Copie avec un texte secondaire vide.
     */
    override fun withEmptyError(): InputFieldItem {
         return copy(placeholder = "")
    }

    /**
     * Choisit le message selon la valeur saisie.
     */
    override fun withDefaultText() = copy(placeholder = if (value.isBlank()) {
        appTexts().defaultMessage.text
    } else {
        // Used when the value is not blank. It falls back to the correction message only when
        // emptyError returns null.
        emptyError() ?: appTexts().correctionMessage.text
    })

    // Replaces the generated toString. Its labels are fixed strings rather than property names,
    // and items is not printed.
    override fun toString(): String =
        "KjlejeqmuzMxwxkzlZrryhbwgikGjnpsduwtXupbjo(code=" + code + ", title=" + title +
            ", hint=" + hint + ", value=" + value +
            ", nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=" + placeholder + ", isFocused=" + isFocused +
            ", vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=" + items2 + ", hrxeolyVxraxmaSglxmuNljhxxfjqfrj=" +
            isActive + ", lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=" + isVisible +
            ", vnaqxdrmysMclknqzmVuqvrLtqshIvijego=" + isReadOnly + ')'

}
