package orders

import kotlinx.serialization.Serializable

/** Answer of ApiService.getOrderHistory; its fields come with the screens that read it. */
@Serializable
class OrderHistory
