/*
 * Asks a bound advertising ID service for the ID over a raw binder transaction and saves any
 * non-null result in the connection's store. Whatever the outcome, it then releases the parcels,
 * unbinds the service and cancels the connection's scope.
 */
package adid

import android.content.Context
import android.os.IBinder
import android.os.Parcel
import ji.AdIdKeys
import kotlinx.coroutines.cancel

suspend fun AdIdBinderFetch(
    context: Context,
    connection: AdIdConnection,
    binder: IBinder
): Unit? {

    val data = Parcel.obtain()
    val reply = Parcel.obtain()

    return try {

        data.writeInterfaceToken(
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
        )

        // Transaction 1 of the service replies with the advertising ID as a string.
        binder.transact(1, data, reply, 0)
        // Rethrows an error reported by the service, which the catch below then swallows.
        reply.readException()

        val advertisingId = reply.readString()

        // A null reply leaves the store untouched and makes the function return null. A stored ID,
        // or a caught exception, returns Unit.
        advertisingId?.let {

            connection.store[
                AdIdKeys.AD_ID
            ] = it
        }

    } catch (e: Exception) {

        Unit

    } finally {

        data.recycle()
        reply.recycle()

        // Runs after failures too, so each binding serves a single read attempt.
        context.unbindService(
            connection.serviceConnection
        )

        connection.scope.cancel()
    }
}
