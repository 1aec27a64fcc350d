/*
 * Groups delay, retry, host-list and flag settings into one immutable UI state value. Every field
 * has a default, so ViewState() is a usable starting value and changes are made through copy().
 */
package app.ui.state

/**
 * initialDelayMs defaults to -1 while the other two delays default to 0. The constructor accepts
 * any values, so callers must keep minDelayMs at or below maxDelayMs themselves.
 */
data class ViewState(
    val initialDelayMs: Long = -1L,
    val minDelayMs: Long = 0L,
    val maxDelayMs: Long = 0L,
    val retryCount: Int = 0,
    val excludedHosts: List<String> = emptyList(),
    val allowedHosts: List<String> = emptyList(),
    val enabled: Boolean = false,
    val verbose: Boolean = false,
    val logging: Boolean = false,
    val cached: Boolean = false,
    val compressed: Boolean = false,
    val encrypted: Boolean = false,
    val secure: Boolean = false,
    val strict: Boolean = false,
) {
    /**
     * Each value is printed under the literal label shown here rather than its property name, and
     * the host lists print through List's own toString.
     */
    override fun toString(): String =
        "KqifhklbjttsbWxrmvbnhleWkrjzsMytikirpswufOcanwdcmvpev(qpjryqkIczvvzgnYquwacdhvgroNajdicg=$initialDelayMs" +
            ", nkbxtuazWounnyxdykmjOdltyda=$minDelayMs" +
            ", rqdpwpunpbwWndligqsaEaearxlp=$maxDelayMs" +
            ", tkwvavywrlsxQwolslfaswQlchucuaAvmqvvbef=$retryCount" +
            ", vbvgclizzAxcizagojmjmSkwwtraZadyygq=$excludedHosts" +
            ", nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=$allowedHosts" +
            ", jniicQtybafRhqtfvhksua=$enabled" +
            ", pxpioDzggadzjKstgixtzgoukFxlmnVadthdsk=$verbose" +
            ", gtxuvcPtnppsBafqovznvk=$logging" +
            ", rdqcxgepneqTyqmfhijgUpxujdPgutq=$cached" +
            ", uancbirxqthHmwxxmdopbmTpkwpgxUvvrwyt=$compressed" +
            ", sbxeaichaojxPjenzoFvngrakkmvxTtbuxj=$encrypted" +
            ", ypwdarryxteXdgfnlNgitvUrbdgarotcYgjupthrntz=$secure" +
            ", bsklujgwHjhlkAocormaaOksoaMkmlpfpd=$strict)"
}
