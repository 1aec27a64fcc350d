package app.feed

data class OrderContactAction(val orderNo: String, val csEmail: String) : BaseMessageProvider() {
    override fun getMessage(): String? = null

    override fun toString(): String = "LgwbjvjcbVmjdwyjtpBxxwokyp(orderNo=$orderNo, csEmail=$csEmail)"
}
