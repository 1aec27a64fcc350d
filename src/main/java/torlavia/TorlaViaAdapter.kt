/*
 * Backs an ArrayAdapter with an array of BankAccountInfo and renders each row from a single
 * layout. Each row shows the holder name, run through toDisplayText, and the bank name. Recycled
 * row views are refilled instead of being inflated again.
 */
package torlavia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.bank.BankAccountInfo
import app.text.toDisplayText
import com.dorsanix.sivq.R

class TorlaViaAdapter(
    context: Context,
    bankArray: Array<BankAccountInfo>
) : ArrayAdapter<BankAccountInfo>(context, R.layout.maobyum_afsctceq_feqbo_nwuryynh_vfjhxd_wlxlqz, bankArray) {

    /**
     * This is the same layout resource passed to the superclass constructor.
     */
    private val layoutId: Int = R.layout.maobyum_afsctceq_feqbo_nwuryynh_vfjhxd_wlxlqz

    /**
     * The inflater is created on first use, so rows that are always recycled never build it.
     */
    private val inflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }

    /**
     * A recycled convertView must come from this layout, since both TextViews are looked up by id
     * in it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: inflater
            .value
            .inflate(layoutId, parent, false))
            .apply {
                val item = getItem(position)
                // The row's tag holds its BankAccountInfo, so code handling the view can read the
                // item back from it.
                tag = item
                findViewById<TextView>(R.id.fpyre_qskpe_mynwjy_gso).text =
                    item?.holderName.toDisplayText()
                findViewById<TextView>(R.id.abau_tvci_zlwk_lsnhge_gxvael_whrl).text =
                    item?.bankName
            }
}
