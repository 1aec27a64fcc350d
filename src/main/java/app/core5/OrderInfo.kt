/*
 * Holds one order's fields as immutable data, with helpers that derive display colors and an
 * active flag from orderType. Its companion formats date strings by handing two fixed patterns to
 * DateParser.
 */
package app.core5

import app.ui.actions2.DateParser
import com.dorsanix.sivq.R

/**
 * The items list has an unknown element type, so callers must check element types themselves
 * before using entries.
 */
data class OrderInfo(
    val status: OrderStatus,
    val orderType: OrderType,
    val orderNo: String,
    val createTime: String,
    val totalAmount: Double,
    val payAmount: Double,
    val receiverName: String,
    val receiverPhone: String,
    val receiverAddress: String,
    val remark: String,
    val logisticsNo: String,
    val quantity: Int,
    val expressCompany: String,
    val trackingNote: String?,
    val weight: Double,
    val isGift: Boolean,
    val isPaid: Boolean,
    val freight: Double,
    val discountAmount: Double,
    val items: List<*>
) {

    /**
     * Chooses the color from orderType, not status. CANCELLED gets one resource and every other
     * type shares the second resource.
     */
    fun getStatusColorRes(): Int {
        return when (orderType) {
            OrderType.CANCELLED -> R.color.xgoaocs_eeewgfiwzl_kbjrewqy_pbsjkic_gflwicuj
            else -> R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor
        }
    }

    /**
     * Uses the same mapping and the same two resources as getStatusColorRes, so the text and the
     * background change together.
     */
    fun getStatusTextColorRes(): Int {
        return when (orderType) {
            OrderType.CANCELLED -> R.color.xgoaocs_eeewgfiwzl_kbjrewqy_pbsjkic_gflwicuj
            else -> R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor
        }
    }

    /**
     * Depends on the enum's declaration order. An ordinal of 1 or 5 returns true, and 0, 2, 3 or 4
     * returns false, so reordering OrderType changes the result.
     */
    fun isActive(): Boolean {
        val ordinal = orderType.ordinal
        return ordinal != 0 && ordinal != 2 && ordinal != 3 && ordinal != 4
    }

    /**
     * The labels here do not match the property names, so output cannot be matched to fields by
     * name; the values appear in constructor order.
     */
    override fun toString(): String =
        "ZuqtyffomrnwiPbfwuzlzCqnpidhbGxglqwrlhjfFnggmmrg(status=$status" +
            ", gsqoayqmfAgfhlHljawpkw=$orderType" +
            ", orderNo=$orderNo" +
            ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=$createTime" +
            ", xwmopxxgjwFdfmgGvasvipcheeGokqazwacjr=$totalAmount" +
            ", yxjlbkiAepyphboDyewpeJjhebebuqrge=$payAmount" +
            ", sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=$receiverName" +
            ", mengkHvmpbivaQxmhze=$receiverPhone" +
            ", owqldbzteAunrbpqhqIdund=$receiverAddress" +
            ", fjossvGmkaeeiepnBwqjqfrzwuj=$remark" +
            ", lggcqkvnooLexjaamzoiiOqcmlcbuyltFaepnmqbhynwQkavfntp=$logisticsNo" +
            ", igujtnQdpigjhdXqzysoztjmzGwdoomyzGvizmp=$quantity" +
            ", kkrgelVzijwWbbtzejerdQczvpaz=$expressCompany" +
            ", nulgdcxZeisjrctkssvMhlkivYrwlcxnHbwfutc=$trackingNote" +
            ", nhjuyjRxmhipguqakVoeayjHmhxtd=$weight" +
            ", kcqjjBkcgkoVpiwno=$isGift" +
            ", wxrsiivshvlwBanwemrfybaaXplxnqdakzGtpujJywekeq=$isPaid" +
            ", vymmxruvcuxaWqwtvruzMvdbngabitkwArmycgbhdx=$freight" +
            ", rcbwyQheeggpjJhohtpvlHgsmbqenzgg=$discountAmount" +
            ", tpkfdbxgywJqcvtDoavtohg=$items)"

    companion object {
        @JvmStatic
        fun parseDate(dateStr: String?): String {
            // The slash pattern is listed before the dash pattern; how they are tried and what a
            // null input yields is up to DateParser.
            val patterns = arrayOf("yyyy/MM/dd", "yyyy-MM-dd")
            return DateParser.parseWithPatterns(dateStr, patterns)
        }
    }
}
