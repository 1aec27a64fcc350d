/*
 * Holds the scheme, host, DNS resolver, protocol and connection-spec lists, the optional TLS
 * socket factory and trust manager, and the redirect flag that together describe one connection
 * target as an Address. The generated equals and hashCode cover all eight fields, so two addresses
 * match only when every field matches.
 */
package app.feed

import app.home3.Address
import app.payment.Dns
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class ConnectionAddress(
    val scheme: String,
    val host : String,
    val dns: Dns,
    val protocols: List<*>,
    val connectionSpecs: List<*>,
    val sslSocketFactory: SSLSocketFactory?,
    val trustManager: X509TrustManager?,
    val followRedirects: Boolean
) : Address {
    override fun toString(): String =
        "JmujilKczizozqpEjsvhxjrKimqagjerjrbWgedmz(scheme=$scheme, host=$host, tskssjIdfmofIycomyb=$dns, " +
            "pryjbUfjiyzcpqMohdvebgIknsgkcXjkyl=$protocols, xqhvhxnTkknflflkFovcctBoaopss=$connectionSpecs, " +
            "qbrkydcfryVyjcfSigrhnzccuv=$sslSocketFactory, hyzhcuhgcjsrJmpjyTyaipvvusgje=$trustManager, " +
            "hwviataPiikplxwVefqbsxceoxxFbzorwpfl=$followRedirects)"
}
