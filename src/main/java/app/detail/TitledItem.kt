/*
 * Describes a titled entry with a flag and two colours held as Long values, defaulting to q_2.j
 * and AppColors.defaultBackground. toString formats both colours through q_2.i.
 */
package app.detail

import app.booking.AppColors
import v1.q_2

data class TitledItem(
    public val title: String,
    public val flag: Boolean = false,
    public val tintColor: Long = q_2.j,
    public val backgroundColor: Long = AppColors.defaultBackground,
) {
    override fun toString(): String =
        "ZucqrellaiiThghiaAkjzbkuQmkxhhbuiraEmpmnkopbyk(title=" + title + ", nxvowxmliawFsvsqzdezEtaranmr=" + flag +
            ", bdmgkzkSuafacnenkpWugbouQrvuw=" + q_2.i(tintColor) + ", zyebiwgeSjvkotattiLhdojfZxyrizmwhkgmYmuyelz=" +
            q_2.i(backgroundColor) + ")"
}
