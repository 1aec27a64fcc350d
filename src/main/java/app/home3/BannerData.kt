/*
 * Pairs a banner headline with a subtitle, and can be built straight from a TextPair.
 */
package app.home3

import app.cache.ui.TextPair

data class BannerData( // Banner 資料類別
    val headline: String, // 標題
    val subtitle: String // 副標題
) {
    /**
     * Takes the headline from first and the subtitle from second.
     */
    constructor(banner: TextPair) : this(banner.first, banner.second) // 構造函數

    // 文字表示沿用原有的欄位標籤
    override fun toString(): String =
        "BztxktvZsjlzlilrWpfpbqBruaatthHvztaejd(hfmxyvyhDhddluxNrcaapgtt=$headline, lzrurkhftxOqmffwdfeYfdqmalKxtriqktn=$subtitle)"
}
