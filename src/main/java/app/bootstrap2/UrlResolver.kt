package app.bootstrap2

import app.dialog2.UrlProvider
import app.feed.StringCipher
import app.flow.DecoderSource
import app.lazy.LazyHolder
import app.payment.PaymentSettings
import app.packageinfo.PackageInfo2
import app.config2.ListUtils
import app.config19.HttpCallContext

/**
 * Resolves keys to URLs through storage and holds the URL cache used by randomItemTask.
 */
class UrlResolver(val config: PackageInfo2, val remoteSource: HttpCallContext, val settings: PaymentSettings, val storage: DecoderSource) : UrlProvider {

    val cache = LazyHolder()

    val scheduler = ListUtils()

    fun resolve(url: String): String {
        // The cast throws ClassCastException unless storage is a StringCipher.
        return (storage as StringCipher).transform(url)
    }
}
