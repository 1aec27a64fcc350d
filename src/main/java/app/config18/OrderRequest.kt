package app.config18

import order.OrderExtra

// OrderRequest data
data class OrderRequest(
    val csEmail: String,
    val title: String,
    val description: String,
    val productId: Long,
    val currency: String,
    val isEnabled: Boolean,
    val sort: Int,
    val keyword: String,
    val region: String,
    val category: String,
    val tag: String,
    val note: String,
    val items: List<Any>,
    val quantity: Int,
    val extra: OrderExtra?
)
