/*
 * Holds one order's pricing, parcel dimensions, parties, status, item and service lists, and
 * shipment type as one immutable-reference record. Its only hand-written member is a text form
 * that prints each value in declaration order. The constructor does not validate or link any
 * values: volume is not derived from width, height and depth, and netAmount is not derived from
 * grossAmount and discount.
 */
package order

import fp.OrderStatus
import of.OrderType

/**
 * Being a data class, equals, hashCode, copy and componentN cover all constructor properties.
 * items and services are mutable lists, so changing their contents after construction changes
 * equality and hash results, and a copy shares the same list instances.
 */
data class OrderDetail(
    val orderNo: String,
    val itemCode: String,
    val unitPrice: Double,
    val currency: String,
    val region: String,
    val channel: String,
    val discount: Double,
    val carrier: String,
    val urgent: Boolean,
    val trackingCode: String,
    val width: Double,
    val height: Double,
    val depth: Double,
    val destinationZone: String,
    val insuranceValue: Double,
    val declaredValue: Double,
    val sender: String,
    val recipient: String,
    val grossAmount: Double,
    val netAmount: Double,
    val status: OrderStatus,
    val items: MutableList<String>,
    val services: MutableList<String>,
    val notes: String,
    val quantity: Int,
    val reference: String,
    val volume: Double,
    val shipmentType: OrderType
) {
    /**
     * Replaces the generated toString but keeps its shape: a fixed prefix, then label=value pairs
     * joined by ", " and closed with ")". Only orderNo and status use their property names as
     * labels.
     */
    override fun toString(): String =
        "JblqpxqfdzvMolzzuNaxwnmbfoufiUwozkwnvpntrrXttdfurqfbkx(orderNo=$orderNo" +
            ", mengkHvmpbivaQxmhze=$itemCode" +
            ", dapkjgMaykhqWoxkpObtvlnocypEqqkrhxohh=$unitPrice" +
            ", txzhomfShhuqpiquulVkuyqrPublwnmlkfcNguyapwcb=$currency" +
            ", fbhyzgyumwwJltctgxpWqshwrllZyfzzmegnNeszyzmgerd=$region" +
            ", ldvfozAlthylregdgoVaxvsqwlj=$channel" +
            ", urusvbleYmazpleiaduJdcycpolwyh=$discount" +
            ", sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=$carrier" +
            ", kcqjjBkcgkoVpiwno=$urgent" +
            ", fjossvGmkaeeiepnBwqjqfrzwuj=$trackingCode" +
            ", rcbwyQheeggpjJhohtpvlHgsmbqenzgg=$width" +
            ", xwmopxxgjwFdfmgGvasvipcheeGokqazwacjr=$height" +
            ", qdsldIitcxwqusiuZabeaobxWkjhqx=$depth" +
            ", hzqlpYpbfjTklubamxymfBgpseywpbfoGpjfq=$destinationZone" +
            ", asmutkkznVdzypiOhfmyugfl=$insuranceValue" +
            ", wleuxfcruPggtyprhoDnxabt=$declaredValue" +
            ", kkrgelVzijwWbbtzejerdQczvpaz=$sender" +
            ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=$recipient" +
            ", ezuzunxNrwjxqqcmjqVfmeecaxqdxc=$grossAmount" +
            ", eiwvavlMraixRuscec=$netAmount" +
            ", status=$status" +
            ", tpkfdbxgywJqcvtDoavtohg=$items" +
            ", uvssutsBodwdrabTygnmjspTiiqs=$services" +
            ", nulgdcxZeisjrctkssvMhlkivYrwlcxnHbwfutc=$notes" +
            ", igujtnQdpigjhdXqzysoztjmzGwdoomyzGvizmp=$quantity" +
            ", owqldbzteAunrbpqhqIdund=$reference" +
            ", vymmxruvcuxaWqwtvruzMvdbngabitkwArmycgbhdx=$volume" +
            ", gsqoayqmfAgfhlHljawpkw=$shipmentType)"
}
