/*
 * Shows a title built from a subtitle and a number, plus an icon that toggles between the number
 * as given and the form returned by Coroutines.maskNumber. bind stores both strings, tints the
 * icon, wires the container through configureView, and writes the full title only while the icon
 * has no tag. refreshState later flips between the two forms, so bind must run first to fill pNo
 * and subtitle. Child views are looked up on every property access.
 */
package app.shell.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bootstrap2.AppInitializer
import app.capture.ActionDispatcher
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView
import ez.Coroutines
import m40.EventKeys

class ImageTitleView(context: Context, attrs: AttributeSet) :
    BaseConstraintView(context, attrs) {
    val firstCode: Int = 260088177
    val secondCode: Int = -1146849448
    val label: String = "mcd nf uyuyf"
    val ratio: Double? = 0.8246700735335186

    private var subtitle = ""
    private var pNo = ""

    var flagValue: Boolean? = null

    var values: List<Float>? = null

    val note: String?
        get() = null

    /**
     * Each access calls findView again and nothing is cached.
     */
    private val titleView: TextView
        get() = findView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView
    val iconView: ImageView
        get() = findView(R.id.vtkmj_gdtfpw_agiqa_tzqxod_iraqg_nqpkgb) as ImageView

    private val button: ImageView
        get() = findView(R.id.ghfhnx_rwsq_zit) as ImageView

    val container: View
        get() = findView(R.id.css_ygnswp_ock_fkpck_uff_hhdrs)

    override fun getLayoutResId(): Int =
        R.layout.neudrj_wdjdivim_whqkefb_htppbn_nnbsf_bdobdbj

    fun bind(pn: String, format: String) {
        this.pNo = pn
        this.subtitle = format
        this.iconView.setImageTintList(
            (this.getColorScheme() as AppInitializer).getColorStateList(
                R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt
            )
        )
        // A non-null tag means refreshState has switched to the masked form, so a repeated bind
        // keeps that title and icon. On the first bind the tag is null and the full title appears.
        if (this.iconView.getTag() == null) {
            this.setTitle(this.subtitle + ", " + this.pNo)
            this.iconView.setImageResource(R.drawable.vwqnzahuayzapyljopgghyresyxnbil)
        }
        configureView(
            this.container,
            EventKeys.VwhyhtnsjvZzcxkhqczktTshqrrcfllsyeAmohhzkadSdloebmfpzgva,
            true,
            ActionDispatcher(
                22,
                this
            )
        )
    }

    fun setButtonEnabled(enabled: Boolean) {
        this.button.setEnabled(enabled)
    }

    fun setTitle(text: CharSequence?) {
        this.titleView.setText(text)
    }

    fun getTitle(): CharSequence? {
        return this.titleView.getText()
    }

    fun attachListener(callback: Function1<View, Unit>) {
        configureView(this.button, EventKeys.PemohggcpTcpdokibiiHcwcznvTcyqbdfkJfwbef, true, callback)
    }

    companion object {
        // Switches the title between the masked and the full number, using the icon's tag as state.
        @JvmStatic
        fun refreshState(view: ImageTitleView) {
            val imageView: ImageView
            val drawableRes: Int
            // With a null tag, switch to the maskNumber form and mark it with "hide"; otherwise
            // restore the raw pNo and clear the tag. For example, subtitle "Card" and pNo "1234"
            // show "Card, 1234" until the first toggle.
            if (view.iconView.getTag() == null) {
                val displayNumber: String = Coroutines.maskNumber(view.pNo)
                view.setTitle(view.subtitle + ", " + displayNumber)
                view.iconView.setTag("hide")
                imageView = view.iconView
                drawableRes = R.drawable.i_sspmmpugdyqryslgodxed
            } else {
                view.setTitle(view.subtitle + ", " + view.pNo)
                view.iconView.setTag(null)
                imageView = view.iconView
                drawableRes = R.drawable.vwqnzahuayzapyljopgghyresyxnbil
            }
            imageView.setImageResource(drawableRes)
        }
    }
}
