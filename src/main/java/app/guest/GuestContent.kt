package app.guest

import app.product.ProductQuery

/** The home page a guest sees: its title, banner link and the products on offer. */
data class GuestContent(
    val title: String,
    val bannerUrl: String,
    val products: List<ProductQuery>,
)
