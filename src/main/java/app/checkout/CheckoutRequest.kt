/*
 * Holds the inputs of one checkout as an immutable value: contact and company details, cart items
 * with money totals, consent flags, payment state and a token. Only phone, region and locale must
 * be passed, and every other property has a default, so callers set just what they know and derive
 * variants with copy. Each construction, copies included, reports itself through ModelHooks.
 */
package app.checkout

import snapshot.CacheSnapshot
import app.hooks.ModelHooks
import app.ui.itemstate.ItemListState
import app.stage.HomeStage
import navigation.Route

data class CheckoutRequest(
    val phone: String?,
    val region: Route,
    val locale: HomeStage,
    val email: String? = null,
    val address: CacheSnapshot? = null,
    val company: String? = null,
    val vatNumber: String? = null,
    val items: List<Any> = emptyList(),
    val couponCode: String? = null,
    val note: String? = null,
    val giftWrap: Boolean = false,
    val subtotal: Double = 0.0,
    val tax: Double = 0.0,
    val shipping: Double = 0.0,
    val term: String = "",
    val saveForLater: Boolean = false,
    val agreedToTerms: Boolean = false,
    val payment: ItemListState = ItemListState(),
    val token: String? = null,
) {
    /**
     * Runs for every instance, so each copy call also fires onModelCreated again.
     */
    init {
        ModelHooks.onModelCreated()
    }

    /**
     * Replaces the generated data-class text. Every property appears in declaration order as
     * label=value, separated by commas and wrapped in one pair of parentheses.
     */
    override fun toString(): String =
        "JxaurzpfeIavnngtwbzuDqkypfumacOadeteaJyfqgxkrjkkew(phone=$phone" +
            ", igcyzyisDzdziinCvshcncmsbvdGolllosxwmfp=$region" +
            ", cuoqfgnueUglgdtKvfoweTbssknbnaOxujouxrp=$locale" +
            ", mvficYrmrrKqescvrbkgeAkeazDjlvuae=$email" +
            ", cikdjpzuJxwpzocepqvIerbknklbvbwAhkfa=$address" +
            ", ylivcgzadrArthovflzBqtnzEuglumtodhlw=$company" +
            ", zxuzlbIbchsRbwcdcnzwbzjOvcfpidctpmyBmxytgcrlaop=$vatNumber" +
            ", nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=$items" +
            ", giavfqtkwznjKexvyYoaujtyxuhVvfkst=$couponCode" +
            ", wqoohfmfDqvbpalwJzvisjolyiYyvhtfxlrr=$note" +
            ", btrnvywXeskbbtoljPvyqndFnjykhtdkutqCqvnp=$giftWrap" +
            ", qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx=$subtotal" +
            ", djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt=$tax" +
            ", nmyonnnnmanSopnlhCdebfc=$shipping" +
            ", term=$term" +
            ", ntndeimwxrSkptfjeDdeioumRnhnclyUqehfa=$saveForLater" +
            ", kjxxtToyaowyHaofuugee=$agreedToTerms" +
            ", lgasjwfkKzaffunlkhhDglhhwbfqraTdkgtookmx=$payment" +
            ", wgdpzqhupiFpkqupfzicppZplwczouHnqjskktu=$token" +
            ")"
}
