/*
 * Constraint-based view with an action button and a subtitle that bind fills from text dialog
 * options, showing the view only when multiline is set.
 */
package app.ui.status

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import app.sync6.TextDialogOptions
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseConstraintView(context, attrs) {

    /**
     * Both child views are looked up through findCachedViewById on every access instead of being
     * stored in fields.
     */
    private val actionButton get() = findCachedViewById(R.id.wkeqet_rdtc_ztkryx) as Button
    private val subtitleView get() = findCachedViewById(R.id.scqel_gqcge_lvats_hpd_iws) as TextView

    override fun getLayoutResId(): Int = R.layout.ytoky_ebvvri_fazoqkn_qdego_xwwqzcfg

    fun bind(state: TextDialogOptions) {
        val visible = state.multiline
        visibility = if (visible) VISIBLE else GONE
        // When hidden, the button and subtitle keep whatever text they held before.
        if (!visible) return

        actionButton.text = state.title
        subtitleView.text = state.content
    }

    var scale: Double? = 0.7920361821728831

    /**
     * Reads and writes the action button's text, so bind's title assignment also shows up here.
     */
    var title: CharSequence
        get() = actionButton.text
        set(value) { actionButton.text = value }

    var ids: List<Int>? = null
}
