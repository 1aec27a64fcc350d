/*
 * Immutable snapshot of a screen's display settings: optional bitmaps, three string lists, boolean
 * flags and a column count.
 */
package ui.state

import android.graphics.Bitmap

/**
 * The generated equals, hashCode and copy cover all seventeen properties, including the bitmaps
 * and lists.
 */
data class ScreenState(
    val hasHeader: Boolean,
    val headerImage: Bitmap?,
    val footerImage: Bitmap?,
    val topItems: List<String>,
    val bottomItems: List<String>,
    val coverImage: Bitmap?,
    val sideItems: List<String>,
    val thumbnail: Bitmap?,
    val showTitle: Boolean,
    val showSubtitle: Boolean,
    val animated: Boolean,
    val dark: Boolean,
    val compact: Boolean,
    val enabled: Boolean,
    val selected: Boolean,
    val expanded: Boolean,
    val columns: Int
) {
    /**
     * Replaces the generated toString: the class label and every field label are fixed strings,
     * not the property names, and values print in declaration order, with null bitmaps shown as
     * null.
     */
    override fun toString(): String =
        "RohtitlnMgubkdwrhgOcudihlgXrxaypoexufWuxqbmbb(bmjmzpNnlcnbzkVsdbfmczchfj=$hasHeader, " +
            "nnuypBpfwlmsdoDkpapqipbkwm=$headerImage, " +
            "oybjpnybmwqjSsukamfXhbsliHmbecwxToxxnkqqmpr=$footerImage, " +
            "xmrtastudxdQfsonKqwat=$topItems, " +
            "sxkjppqrmjWjeipciFspqusewtpeFwwgepWbbnentspqb=$bottomItems, " +
            "tocvlsvuzrbYdqwrmtdgNzgaqejylzw=$coverImage, " +
            "reozoxkfmgzlMydseZiwzinmcNsvwallegnodYtcpjfduab=$sideItems, " +
            "jreeluqrpinXkzceaqbbvKvqxxvjhdnw=$thumbnail, " +
            "wctltThhruyJikzpdmtaut=$showTitle, " +
            "lglbrwolpgLxeklPnywupnijZdztiedu=$showSubtitle, " +
            "mvajpgnyfsNbjrsohslrgqExpjg=$animated, " +
            "yihkgogxbpgsVsxojIrgxqyeSfmzslxqv=$dark, " +
            "cvdxgxtqsjrhVmsyqrBnxumgsdkAkpdwwxhitg=$compact, " +
            "dsetzywqekniMdcywfjkdbbpOtuuvqvtzcdwZimjy=$enabled, " +
            "qfmpptzroSypthqhGdxcvbq=$selected, " +
            "kbnznvnFrzajOgxcyqeziurbTxyjkreMtffxwjqskt=$expanded, " +
            "whbupOaygjcKkrlvstPxdlsOvunzrspa=$columns)"
}
