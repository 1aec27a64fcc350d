/*
 * Turns a list of response keys into label texts from the locale helper, with the title label
 * optionally placed first. Each value is compared against keys resolved through the SDK; the first
 * matching branch picks the label, and branches yielding null drop the value.
 */
package labels2

import app.bootstrap2.SdkFacade
import app.i18n.LocaleRepository

object ResponseTextMapper {
    @JvmField
    val strings = LocaleRepository.getHelper()

    /**
     * Resolution goes through the SDK returned by requireSdk on every call, with no caching.
     */
    @JvmStatic
    fun resolveKey(key: String): String =
        SdkFacade.requireSdk().decryptString(key)

    // Maps each response key to its label text; keys without a label are skipped.
    fun extractTexts(response: List<String>, prependTitle: Boolean): List<String> {
        val result = mutableListOf<String>()
        for (value in response) {
            // Branches are tested top to bottom, so a value matching keys in several branches
            // takes the first branch's label, and every key is resolved again for each value.
            val mapped = when (value) {
                resolveKey("") -> strings.primaryLabel.text
                resolveKey("") -> strings.secondaryLabel.text
                resolveKey(""), resolveKey(""), resolveKey(""), resolveKey("") -> null
                resolveKey(""), resolveKey(""), resolveKey("") -> strings.groupLabel.text
                resolveKey(""), resolveKey(""), resolveKey(""),
                resolveKey(""), resolveKey(""), resolveKey("") -> strings.extendedGroupLabel.text
                resolveKey("") -> strings.singleLabel.text
                resolveKey("") -> strings.alternateLabel.text
                resolveKey("") -> strings.extraLabel.text
                resolveKey(""), resolveKey("") -> strings.pairLabel.text
                resolveKey(""), resolveKey(""), resolveKey("") -> strings.combinedLabel.text
                resolveKey("") -> strings.lastLabel.text
                else -> null
            }
            // Output keeps input order, and repeated input values give repeated labels.
            if (mapped != null) result.add(mapped)
        }
        val output = if (prependTitle) {
            // For example, two mapped values with prependTitle true give three entries, with the
            // title first.
            listOf(strings.titleLabel.text) + result
        } else {
            result
        }
        return output
    }
}
