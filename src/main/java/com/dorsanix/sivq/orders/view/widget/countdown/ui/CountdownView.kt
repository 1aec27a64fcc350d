/*
 * Shows a title and an hh:mm:ss countdown. bindState hides the view unless ToastOptions.persistent
 * is true. When the view is shown, bindState stops any earlier timer and then either shows zero at
 * once or starts a CountDownTimer. That timer ticks once per second and writes through the private
 * content setter, which colours the text by comparing it with "00:00:00".
 */
package com.dorsanix.sivq.orders.view.widget.countdown.ui

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import app.cache.ui.ToastOptions
import app.theme.ThemeColors
import com.dorsanix.client.R
import com.dorsanix.sivq.ui.BaseConstraintView
import java.util.Locale

class CountdownView : BaseConstraintView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutResId(): Int {
        return R.layout.xohrgex_jzvklr_lxcua_lvlxokq
    }

    var stringParams: Map<String, String>? = null

    var listParams: List<String>? = null

    var intParams: Map<String, Int>? = null

    /**
     * Holds the running countdown; bindState stops and replaces it, so each call leaves at most
     * one timer started by bindState.
     */
    var timer: CountDownTimer? = null

    private val timerView: TextView get() = requireView(R.id.scqel_gqcge_lvats_hpd_iws) as TextView

    private val titleView: TextView get() = requireView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    private var content: CharSequence
        get() = timerView.text
        set(value) {
            // This is an exact string match: only "00:00:00" gets the first colour, and "00:00:01"
            // gets the other one.
            val colorRes = if (value == "00:00:00") {
                R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor
            } else {
                R.color.wyyhpkrooel_amdhszqevbmj_ixnzbpoecjxb_bcaeafs_ujanl
            }
            // Throws ClassCastException if colorScheme is not a ThemeColors.
            val color = (colorScheme as ThemeColors).getColorValue(colorRes)
            timerView.setTextColor(color)
            timerView.text = value
        }

    fun bindState(state: ToastOptions) {
        val show = state.persistent
        visibility = if (show) VISIBLE else GONE
        if (show) {
            titleView.text = state.title
            // Calling onFinish before cancel writes "00:00:00" at once, so the old time is cleared
            // before the new timer starts.
            timer?.onFinish()
            timer?.cancel()
            timer = null
            val ms = state.timeout
            // A timeout of zero or less shows zero and leaves timer null.
            if (ms <= 0L) {
                content = "00:00:00"
            } else {
                timer = object : CountDownTimer(ms, 1000L) {
                    // Shows the remaining time as hh:mm:ss.
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 3723500 ms gives 3723 s, which is 1 hour, 62 % 60 = 2 minutes
                        // and 3 seconds, shown as "01:02:03". Locale.US keeps the digits ASCII.
                        val totalSeconds = millisUntilFinished / 1000
                        content = String.format(
                            Locale.US,
                            "%02d:%02d:%02d",
                            totalSeconds / 3600,
                            totalSeconds / 60 % 60,
                            totalSeconds % 60
                        )
                    }

                    override fun onFinish() {
                        // The final text also triggers the zero colour in the content setter.
                        content = "00:00:00"
                    }
                }
                timer?.start()
            }
        }
    }

    /**
     * Passes the enabled state on to both child text views.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        titleView.isEnabled = enabled
        timerView.isEnabled = enabled
    }
}
