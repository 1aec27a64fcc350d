package app.ui2

/**
 * An order-status filter: the request body of ApiService.fetchWithCallback and the filter of
 * RemoteDataSource.sendRecord. ALL filters nothing, so it has no value; the other statuses come
 * with the screens that use them.
 */
enum class OrderStatus(val value: String?) {
    ALL(null)
}
