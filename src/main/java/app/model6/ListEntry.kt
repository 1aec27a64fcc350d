/*
 * Holds one entry made of filter, sort and range fields plus an order and a title. It converts the
 * entry to an EntrySummary and returns copies with error and focus flags set. normalize marks
 * invalid fields as errors and can focus the first of them. withCode focuses the fields whose key
 * equals a given code.
 */
package app.model6

import app.booking.InputFieldItem
import app.data.LocaleCode
import app.picker.OptionItem
import form.RangeField
import kotlin.text.u_2
import summary.EntrySummary

data class ListEntry(
    val order: Int,
    val title: String,
    val filter: OptionItem,
    val sort: InputFieldItem,
    val range: RangeField
) {

    /**
     * The filter becomes a LocaleCode code by matching its label to filter.name. The code is 0
     * when no label matches.
     */
    fun toSummary(): EntrySummary = EntrySummary(
        LocaleCode.values().find { it.label == filter.name }?.code ?: 0,
        order,
        u_2.X(sort.text).toString(),
        range.value
    )

    fun isComplete(): Boolean =
        filter.isValid() && sort.isValid() && range.isValid()

    /**
     * If forceNeedsCheck is false, needsCheckChanges starts true and no field gets focus. For
     * example, with true, a valid filter and an invalid sort and range, sort gets an error and
     * focus, and range gets only an error.
     */
    fun normalize(allowUnknown: Boolean, forceNeedsCheck: Boolean): ListEntry {
        val forceDirty = forceNeedsCheck.not()

        // A complete entry is returned unchanged unless allowUnknown is set.
        if (isComplete().not() || allowUnknown) {
            var fFilter = filter
            var fSort = sort
            var fRange = range
            var needsCheckChanges = forceDirty

            // Filter
            if (fFilter.isValid().not()) {
                fFilter = fFilter.withError()
                if (needsCheckChanges.not()) {
                    fFilter = fFilter.withFocus(true)
                    needsCheckChanges = true
                }
            }
            // Sort
            if (fSort.isValid().not()) {
                fSort = fSort.withError()
                if (needsCheckChanges.not()) {
                    fSort = fSort.withFocus(true)
                    needsCheckChanges = true
                }
            }
            // Range
            if (fRange.isValid().not()) {
                // Range is the last field checked, so needsCheckChanges is not updated after it.
                fRange = fRange.withError()
                if (needsCheckChanges.not()) {
                    fRange = fRange.withFocus(true)
                }
            } else if (allowUnknown) {
                fRange = fRange.revalidated()
                if (needsCheckChanges.not()) {
                    fRange = fRange.withFocus(true)
                }
            }
            return copy(filter = fFilter, sort = fSort, range = fRange)
        }
        return this
    }

    /**
     * Every field's focus is overwritten, so focus set earlier by normalize is cleared unless the
     * key matches. Error flags are kept.
     */
    fun withCode(code: String): ListEntry {
        // Flag each field whose key matches the code
        val codedFilter = filter.copy(focused = filter.stableId == code)
        val codedSort = sort.copy(focused = sort.key == code)
        val codedRange = range.copy(focused = range.key == code)
        return copy(filter = codedFilter, sort = codedSort, range = codedRange)
    }

    override fun toString(): String =
        "TjjvhetuTrkitcAmfypequVpxygxczFsgzdojx(order=$order, title=$title, qxdblqCosaeSelmzbeli=$filter" +
            ", ryxnbedwztadDvpaxfsvhmxOiqnzgbtsp=$sort, vnyymbtmdDihhgbtuNjbxyulpjusOzrwdMqgtht=$range)"
}
