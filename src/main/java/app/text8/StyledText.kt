/*
 * Holds the text and styling values for a piece of styled text, with defaults for everything
 * except the text itself.
 */
package app.text8

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.booking.AppColors
import v1.j0_2

data class StyledText(
    val text: String,
    val isBold: Boolean = false,
    val color: Color = AppColors.defaultColor,
    val accentColor: Color? = null,
    val textColor: Color? = null,
    val strokeColor: Color = Color.j,
    val shape: j0_2? = null,
    val outlineWidth: Dp = 12.dp,
    val shadowRadius: Dp = 12.dp
) {
    /**
     * Replaces the generated data-class toString; fields appear in constructor order, but several
     * labels differ from the property names, so the output cannot be mapped back to properties by
     * name.
     */
    override fun toString(): String {
        return "HneolgdiMehzymqBtfquwZimbjsvkYcxikumu(text=" + text +
            ", efkxytsqajevEulcxvrjurclTxnwaqacWguodCbotndkj=" + isBold +
            ", znlqodzvswOeskrhtxyohyCuimjvNtsreaumrOhirhwmwvabs=" + color +
            ", yfgrtbozeatZbrzdywsscqcXdkzhHwufmieapihdChzrxqttcigu=" + accentColor +
            ", textColor=" + textColor +
            ", strokeColor=" + strokeColor +
            ", lvphgqemcScaalsKkcjctkcAkurldmreeqyYdahluc=" + shape +
            ", qcpmyUlzgxjkmdyixZzxvzOsqhybzhhlnpXtobcpebxsp=" + outlineWidth +
            ", aynympmjxapzYhqqghMleeupttxYyspxgrzkBmnxtsqewhs=" + shadowRadius + ")"
    }
}
