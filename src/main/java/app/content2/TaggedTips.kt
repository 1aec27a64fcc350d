/*
 * Pairs a tag with a RowList, whose object tips exposes through the read-only List type.
 */
package app.content2

import app.dialog3.BaseSpec
import app.tips.RowList

class TaggedTips(val tag: String, tips: RowList) : BaseSpec() {
    val tips: List<*> = tips
}
