/*
 * Gets the advertising ID through the Play services client and stores it. If the client gives no
 * ID, or throws, it falls back to binding the service directly.
 */
package adid

import ji.AdIdKeys
import com.google.android.gms.ads.identifier.AdvertisingIdClient

suspend fun AdIdInfoFetch(
    connection: AdIdConnection
) {

    try {

        val adInfo = AdvertisingIdClient
            .getAdvertisingIdInfo(
                connection.context
                    .applicationContext
            )

        adInfo.id?.let {

            connection.store[
                AdIdKeys.AD_ID
            ] = it

        } ?: run {

            AdIdConnection.bind(
                connection.context,
                connection
            )
        }

    } catch (e: Exception) {

        // An exception from the client or from the store write takes the same bind fallback as a
        // missing ID.
        AdIdConnection.bind(
            connection.context,
            connection
        )
    }
}
