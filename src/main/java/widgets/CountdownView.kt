/*
 * A custom view that shows a notification message with an optional countdown. bindState hides the
 * whole view unless the message is urgent, fills title and content, and shows label and divider
 * only when the message is highlighted. It then parses the label as a date: if that time is at or
 * past timeoutMillis it starts a Countdown over the difference, otherwise it resets the four digit
 * views to "00". The running timer is kept in countdownTimer so the next bind can finish and
 * cancel it.
 */
package widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView
import dates.DateUtils
import app.notify.NotificationMessage
import timers.Countdown

 class  CountdownView( context: Context, attrs: AttributeSet  ) : BaseConstraintView( context, attrs) {

     override val layoutResId: Int
        get() = (R.layout.whzofc_objmj_ksjcwj_efqkqrm_batprebx)

    /**
     * Always null.
     */
    val extraValues: Map<String, Double>?
        get() = null
    var countdownTimer: CountDownTimer? = null

    val identifier: String = "mjhyi zmfuk khkzv"

    init {
        // The digits read "00" before any countdown has been bound.
        getAllDigitViews().forEach { it.text = "00" }
    }

    fun bindState(state: NotificationMessage) {
         val visible = state.urgent
        visibility = if (visible) View.VISIBLE
        else View .GONE
        // Returning here skips the timer handling, so a countdown started by an earlier bind keeps
        // running while the view is gone.
        if (!visible) {
            return
        }
        titleView.text = state.title
        contentView.text = state.content
         val subtitleVisible = state.highlighted

        labelView.visibility = if (subtitleVisible) View.VISIBLE
        else View.GONE
        dividerView.visibility = if (subtitleVisible) View.VISIBLE
        else View.GONE
        // A message that is not highlighted also leaves any earlier timer untouched.
        if (!subtitleVisible) {
            return
        }
        labelView.text =state.footer
         // True exactly when the label is non-empty; the comparison with false changes nothing.
         val hasSourceText = state.label.isNotEmpty() != false
         val countdownEnabled = hasSourceText

        // Any running countdown is finished and dropped before a new one is set up.
        countdownTimer?.onFinish()
        countdownTimer?.cancel()
        countdownTimer = null

        if (countdownEnabled != false) {
             // The label may match either pattern; when parsing gives null, targetMillis becomes
             // 0, which resets the digits whenever timeoutMillis is positive.
             val targetMillis = DateUtils.parseDate(
                state.label,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"
            )?.time
                ?: 0L

             // For example, target 10000 with timeoutMillis 4000 starts a 6000 ms countdown, while
             // target 3000 resets the digits; equal values start a zero-length countdown.
             if (targetMillis < state.timeoutMillis) {
                getAllDigitViews().forEach { it.text = "00" }
            }
            else {
                val timer = Countdown(
                    targetMillis - state.timeoutMillis, this, 1
                )
                countdownTimer = timer
                timer.start()
            }
        }
        else {
            // An empty label hides label and divider even for a highlighted message.
            labelView.visibility = View.GONE
            dividerView.visibility = View.GONE
        }
    }

    private fun getAllDigitViews(): List<TextView> = listOf(
         dayView,
        minuteView,
        hourView,
        secondView
    )
     /**
      * Each getter calls findView on every access; no view is cached.
      */
     private val titleView: TextView
        get() = findView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView
     private val subtitleView: TextView
        get() = findView(R.id.fbvs_stvnor_sots_sqlg_ttoif_zknd) as TextView
     private val contentView: TextView
        get() = findView(R.id.scqel_gqcge_lvats_hpd_iws) as TextView
     private val labelView: TextView
        get() = findView(R.id.xwfz_pwei_dua) as TextView
     val dayView: TextView
        get() = findView(R.id.drf_ron_dcx) as TextView
     val hourView: TextView
        get() = findView(R.id.flhl_bacjt_srxnaq_oasojd_hti_gkfobu) as TextView
     val minuteView: TextView
        get() = findView(R.id.ymvxz_sty_scy_xzp_arr) as TextView
     val secondView: TextView
        get() = findView(R.id.ixskir_ypxd_xzz_pddtc_fkxb_itib) as TextView
     private val dividerView: View
        get() = findView(R.id.dkqmj_iymze_lecgzb)
     private val firstExtraView: TextView
        get() = findView(R.id.jncmvm_qgeugv_zzfpta) as TextView
     private val secondExtraView: TextView
        get() = findView(R.id.kgtj_wtb_gkaxk_nycxnf_nhdy) as TextView
     private val thirdExtraView: TextView
        get() = findView(R.id.xdtq_huyhv_yag) as TextView

    /**
     * These setters write straight to the found views; bindState never sets subtitle or the three
     * extra views.
     */
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
        }

    var content: CharSequence
        get() = contentView.text
        set(value) {
            contentView.text = value
        }

    var firstExtra: CharSequence
        get() = firstExtraView.text
        set(value) {
            firstExtraView.text = value
        }

    var secondExtra: CharSequence
        get() = secondExtraView.text
        set(value) {
            secondExtraView.text = value
        }

    var thirdExtra: CharSequence
        get() = thirdExtraView.text
        set(value) {
            thirdExtraView.text = value
        }

}
