/*
 * Holds three styles for an item, taking mutable versions in the constructor and exposing them
 * only through read-only types.
 */
package app.config6

import app.flow8.ColorStyle
import app.flow8.LabelStyle
import app.flow8.MutableColorStyle
import app.flow8.MutableLabelStyle

class ItemStyle(startStyle: MutableLabelStyle, listStyle: MutableColorStyle, endStyle: MutableLabelStyle) {
    val startStyle: LabelStyle = startStyle
    val listStyle: ColorStyle = listStyle
    val endStyle: LabelStyle = endStyle
}
