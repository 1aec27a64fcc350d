/*
 * Describes a serializable product request whose fields are all optional, with most JSON keys set
 * by @SerialName rather than by the Kotlin names. Omitted keys decode to null, except top, which
 * decodes to false.
 */
package app.sync6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.payload2.Payload
import app.serial.range.DoubleRange

@Serializable
data class ProductQuery(
    val csEmail: String? = null,
    @SerialName("hdjemqtMrdgzfidyfmvZqftkjrfpsAsbqbOzplpil")
    val label: String? = null,
    @SerialName("ifjuywntxelBaowyGhxeebrn")
    val phone: String? = null,
    val productId: Long? = null,
    @SerialName("zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn")
    val description: String? = null,
    val top: Boolean = false,
    val sort: Int? = null,
    @SerialName("xwmopxxgjwFdfmgGvasvipcheeGokqazwacjr")
    val title: String? = null,
    @SerialName("wtupsdafngYmyvtatnukXogdqnikrdFocodvqDtzqip")
    val address: String? = null,
    @SerialName("kttuzxqdHrvpdRjtvqozlwTtscglk")
    val region: String? = null,
    @SerialName("dnqcqRqfottqclkmdVvcaaPoeclpsyvghFrxdpynvdrq")
    val country: String? = null,
    @SerialName("neinmkUwyhivYvwefiygnnlbFfuidfd")
    val city: String? = null,
    @SerialName("uerfbjzfoluuPknkmfwDeieqc")
    val tags: List<Payload>? = null,
    @SerialName("yisbebiEuqnkmcgisIpcnlajhrkvjTewqsnjik")
    val page: Int? = null,
    @SerialName("jritaHteumuKpibcptiPdhlzr")
    val filter: DoubleRange? = null
) {
    /**
     * Replaces the generated data-class text, so renamed fields print under their serial keys and
     * the class prints under a different label; for example, label = "a" prints as
     * hdjemqtMrdgzfidyfmvZqftkjrfpsAsbqbOzplpil=a, and null fields print as null.
     */
    override fun toString(): String {
        return "HcphwlaIioamufQoityacvchhVgatqqrhswZctold(csEmail=" + csEmail +
                ", hdjemqtMrdgzfidyfmvZqftkjrfpsAsbqbOzplpil=" + label +
                ", ifjuywntxelBaowyGhxeebrn=" + phone +
                ", productId=" + productId +
                ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=" + description +
                ", top=" + top +
                ", sort=" + sort +
                ", xwmopxxgjwFdfmgGvasvipcheeGokqazwacjr=" + title +
                ", wtupsdafngYmyvtatnukXogdqnikrdFocodvqDtzqip=" + address +
                ", kttuzxqdHrvpdRjtvqozlwTtscglk=" + region +
                ", dnqcqRqfottqclkmdVvcaaPoeclpsyvghFrxdpynvdrq=" + country +
                ", neinmkUwyhivYvwefiygnnlbFfuidfd=" + city +
                ", uerfbjzfoluuPknkmfwDeieqc=" + tags +
                ", yisbebiEuqnkmcgisIpcnlajhrkvjTewqsnjik=" + page +
                ", jritaHteumuKpibcptiPdhlzr=" + filter + ")"
    }
}
