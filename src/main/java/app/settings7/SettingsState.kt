/*
 * Immutable settings snapshot whose defaults are disabled, empty, unverified and initial; changes
 * come from copies.
 */
package app.settings7

import app.data2.ItemListState
import app.view.ViewState

data class SettingsState(
    val enabled: Boolean = false,
    val region: ItemListState = ItemListState.EMPTY,
    val email: String = "",
    val verified: Boolean = false,
    val mode: ViewState = ViewState.Initial,
) {
    /**
     * Builds the text from every field under fixed labels, so the email appears in full.
     */
    override fun toString(): String =
        "LscmrpWafuddsnomTlfpwhyumuproHuqpwviSfznbflbqg(bmjmzpNnlcnbzkVsdbfmczchfj=" + enabled +
            ", bpadaiuMpjixcrbFuonghwrtu=" + region + ", csEmail=" + email +
            ", qokagfsvLaofdseyvLafhmbnpruOliotuxylmEgetdiqapesh=" + verified +
            ", fudwngobGlzcgembAczvhNavvhqscfxm=" + mode + ")"
}
