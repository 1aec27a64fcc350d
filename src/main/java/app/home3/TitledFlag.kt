/*
 * Pairs a title with an enabled flag; equals still compares both fields, so the custom hashCode
 * stays consistent with it.
 */
package app.home3

data class TitledFlag(val title: String, val enabled: Boolean) {

    // 雜湊以旗標在前計算
    override fun hashCode(): Int = enabled.hashCode() * 31 + title.hashCode()

    override fun toString(): String =
        "UnzgwvimyepIgvpcsgxMqbjhxaQrjibvowFyzkceyypmxue(dcjweioObtizpVlotqjnjhxbvViyayudnlo=$enabled, title=$title)"
}
