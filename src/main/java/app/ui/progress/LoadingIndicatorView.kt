/*
 * Custom view that inflates a layout holding a linear progress indicator, which is shown and
 * animated only while loading.
 */
package app.ui.progress

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView

class LoadingIndicatorView(context: Context, attrs: AttributeSet) : BaseConstraintView(context, attrs) {
    var caption: String = "ud sxrv dsi"
    var labels: List<String>? = null
    var steps: List<Int>? = null
    var levels: List<Int>? = null
    var weights: Map<String, Double>? = null
    var scores: Map<String, Int>? = null
    /**
     * Looked up on every access rather than cached.
     */
    private val progressBar
        get() = requireView<LinearProgressIndicator>(R.id.fbt_jkxix_pahdmr_uchtak_zexg)

    override fun getLayoutResId(): Int {
        return R.layout.lhghfum_cjiwdumm_pimelum_amxkiycp_dyulaas_qlzgt
    }

    /**
     * Hides the whole view with GONE, not INVISIBLE, so it gives up its layout space, and takes
     * the bar out of indeterminate mode when loading stops.
     */
    fun setLoading(isLoading: Boolean) {
        this.visibility = if (isLoading) VISIBLE else GONE
        progressBar.isIndeterminate = isLoading
        progressBar.visibility = if (isLoading) VISIBLE else GONE
    }
}
