/*
 * Wraps one order number string and gives it value semantics: two instances are equal exactly when
 * their strings are equal.
 */
package app.order

class OrderNumber {
    val orderNo: String
    constructor(orderNo: String) {
        this.orderNo = orderNo
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderNumber) {
            return false
        }
        if (this.orderNo != other.orderNo) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // Uses the string's hash so that equal instances hash alike.
        return orderNo.hashCode()
    }
    override fun toString(): String {
        val sb = StringBuilder()
        // The printed label is a fixed literal, not the class name.
        sb.append("DolhmtasGxhcbwzcGygejljthOkuiwzhyamandQibqsbubhyjr(orderNo=")
        sb.append(orderNo)
        sb.append(')')
        return sb.toString()
    }
}
